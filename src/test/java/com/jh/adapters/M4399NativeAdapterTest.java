/*
 * Checks that the native adapter hands the SDK's view to the host as a single DATA_VIEW entry,
 * forwards show and click, and ends its session only when the entry is removed. A second test
 * checks that an empty app id is refused and that an SDK load error reaches the host as a failure.
 */
package com.jh.adapters;

import static com.jh.adapters.M4399Example.ids;
import static com.jh.adapters.M4399Example.newActivity;
import static com.jh.adapters.M4399Example.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jh.config.DAUNativeConfig;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.pdragon.ad.FeedAdsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M4399NativeAdapterTest {
    private final M4399Example.Events events = new M4399Example.Events("native");

    private M4399NativeAdapter adapter(String adIdVals) {
        return new M4399NativeAdapter(newActivity(), new DAUNativeConfig(), ids(adIdVals), events);
    }

    @Test
    public void deliversTheSdkViewAndEndsOnRemove() {
        M4399NativeAdapter adapter = adapter("app,pid");
        // The argument 0 is the sdkType parameter of startRequestAd.
        assertTrue(adapter.startRequestAd(0));
        runLooper();
        assertEquals(1, events.nativeAds.size());
        DAUNativeAdsInfo entry = events.nativeAds.get(0);
        assertEquals(FeedAdsType.DATA_VIEW, entry.getContent().get("type"));
        View view = (View) entry.getContent().get("parent_view");
        // AdUnionNative sets the view's layout params from the NativeAdSize it is given, so a
        // MATCH_PARENT width shows the size the adapter asked for.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        entry.onShow(view);
        entry.onClick(view);
        // Show and click leave the session open; only onRemove is expected to set isFinished.
        assertFalse(adapter.isFinished);
        entry.onRemove(view);
        assertTrue(adapter.isFinished);
        // Removing the entry adds nothing to seen, so only three events are expected.
        assertEquals(List.of("loaded 1 entry", "show", "click"), events.seen);
    }

    @Test
    public void emptyAppIdIsRefusedAndALoadErrorIsReported() throws Exception {
        assertFalse(adapter(",pid").startRequestAd(0));
        // The field is read through getDeclaredField and setAccessible, so the test works whatever
        // the field's access level is.
        Field sdkListener = M4399NativeAdapter.class.getDeclaredField("mAuNativeAdListener");
        sdkListener.setAccessible(true);
        ((AuNativeAdListener) sdkListener.get(adapter("app,pid"))).onNativeAdError("no fill");
        assertEquals(List.of("failed no fill"), events.seen);
    }
}
