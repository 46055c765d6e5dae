/*
 * Checks the interstitial adapter for four things: the order of its events from request to show,
 * dropping a load result that arrives after a timeout, reporting a failed load, and refusing
 * malformed ids. JUnit builds a new instance for each test, so events.seen holds only that test's
 * events.
 */
package com.jh.adapters;

import static com.jh.adapters.M4399Example.ids;
import static com.jh.adapters.M4399Example.newActivity;
import static com.jh.adapters.M4399Example.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jh.config.DAUInterstitialConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M4399InterstitialAdapterTest {
    private final M4399Example.Events events = new M4399Example.Events("interstitial");

    private M4399InterstitialAdapter adapter(String adIdVals) {
        return new M4399InterstitialAdapter(newActivity(), new DAUInterstitialConfig(), ids(adIdVals), events);
    }

    @Test
    public void loadsShowsAndReportsCloseAndClick() {
        M4399InterstitialAdapter adapter = adapter("app,pid");
        assertTrue(adapter.startRequestAd());
        runLooper();
        assertTrue(adapter.isLoaded());
        adapter.startShowAd();
        runLooper();
        // AdUnionInterstitial never fires a click, so the test calls the adapter's SDK listener
        // directly; that is why "click" comes after "close".
        adapter.mOnAuInterstitialAdListener.onInterstitialClicked();
        // "close" comes from AdUnionInterstitial.show(), which posts onInterstitialClosed, so no
        // user action is needed.
        assertEquals(List.of("loaded", "show", "close", "click"), events.seen);
    }

    @Test
    public void resultAfterTimeoutIsDropped() {
        M4399InterstitialAdapter adapter = adapter("app,pid");
        adapter.startRequestAd();
        // The flag is set after the load answer is posted but before the looper delivers it, so
        // the answer arrives as if late; the test expects no notification and no loaded ad.
        adapter.isTimeOut = true;
        runLooper();
        assertFalse(adapter.isLoaded());
        assertEquals(List.of(), events.seen);
    }

    @Test
    public void failedLoadIsReportedAndALaterResultIgnored() {
        M4399InterstitialAdapter adapter = adapter("app,pid");
        adapter.startRequestAd();
        // The failure is injected before the posted load success runs; runLooper then delivers
        // that success, and the test expects it to be ignored.
        adapter.mOnAuInterstitialAdListener.onInterstitialLoadFailed("no fill");
        runLooper();
        assertFalse(adapter.isLoaded());
        assertEquals(List.of("failed no fill"), events.seen);
    }

    @Test
    public void idsWithOnePartOrAnEmptyPartAreRefused() {
        // "app" has no pid part, and ",pid" splits into an empty app id and "pid"; both requests
        // are expected to return false.
        assertFalse(adapter("app").startRequestAd());
        assertFalse(adapter(",pid").startRequestAd());
    }
}
