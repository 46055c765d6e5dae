/*
 * Checks the video adapter's lifecycle: load, then show (with a reward reported between completion
 * and close), then reload after a show. Also checks that a ready ad is reused and that a failed
 * load is followed by a fresh one.
 */
package com.jh.adapters;

import static com.jh.adapters.M4399Example.ids;
import static com.jh.adapters.M4399Example.newActivity;
import static com.jh.adapters.M4399Example.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jh.config.DAUVideoConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M4399VideoAdapterTest {
    private final M4399Example.Events events = new M4399Example.Events("video");
    private final M4399VideoAdapter adapter = new M4399VideoAdapter(newActivity(), new DAUVideoConfig(), ids("app,pid"), events);

    @Test
    public void loadsAndShowsWithRewardBeforeClose() {
        assertTrue(adapter.startRequestAd());
        runLooper();
        // Immediately before the show, isLoaded() is true; after the show it must be false until a
        // new request loads again.
        assertTrue(adapter.isLoaded());
        adapter.startShowAd();
        runLooper();
        assertFalse(adapter.isLoaded());
        adapter.startRequestAd();
        runLooper();
        assertTrue(adapter.isLoaded());
        // AdUnionVideo.show() posts only show, complete and closed, yet "rewarded" is expected
        // between "completed" and "closed".
        assertEquals(List.of("loaded", "started", "completed", "rewarded", "closed", "loaded"), events.seen);
    }

    @Test
    public void aReadyAdIsReusedAndAFailedLoadBuildsAFreshOne() {
        adapter.startRequestAd();
        runLooper();
        // The ad is already loaded, so this second request is expected to report no second
        // "loaded".
        adapter.startRequestAd();
        runLooper();
        assertEquals(List.of("loaded"), events.seen);
        // The failure is injected directly; the next request is expected to load again, giving a
        // second "loaded".
        adapter.mOnAuVideoAdListener.onVideoAdFailed("no fill");
        adapter.startRequestAd();
        runLooper();
        assertEquals(List.of("loaded", "failed no fill", "loaded"), events.seen);
    }
}
