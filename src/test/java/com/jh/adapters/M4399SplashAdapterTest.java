/*
 * Checks that the splash adapter waits for the shared SDK manager to start. A request made before
 * init shows nothing; a successful init then puts a view in the container, which reports show,
 * click and close. A failed init, or a session already finished, is expected to produce no view
 * and no events.
 */
package com.jh.adapters;

import static com.jh.adapters.M4399Example.ids;
import static com.jh.adapters.M4399Example.newActivity;
import static com.jh.adapters.M4399Example.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jh.config.DAUSplashConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M4399SplashAdapterTest {
    private final M4399Example.Events events = new M4399Example.Events("splash");
    private final Activity activity = newActivity();
    private final FrameLayout container = new FrameLayout(activity);
    private final M4399SplashAdapter adapter = new M4399SplashAdapter(container, activity, new DAUSplashConfig(), ids("app,pid"), events);

    /**
     * The manager is a singleton, so its flag and its waiting listener are reset before each test
     * to start with the SDK not started.
     */
    @Before
    public void sdkNotStarted() {
        M4399AdSdkManager.getInstance().isInit = false;
        M4399AdSdkManager.getInstance().clearStateListener();
    }

    @Test
    public void waitsForSdkStartThenShowsClicksAndCloses() {
        assertTrue(adapter.startRequestAd());
        runLooper();
        // The request was accepted, but with the SDK not started nothing has been added to the
        // container yet.
        assertEquals(0, container.getChildCount());
        // On success the manager sets isInit before calling the waiting listener, so a rerun
        // request passes the init check.
        M4399AdSdkManager.getInstance().initSDK(activity, "app");
        runLooper();
        // The one child is the view that AdUnionSplash.loadSplashAd added; its exposure answer was
        // posted at the same time and has now run.
        assertEquals(1, container.getChildCount());
        // performClick triggers the click listener AdUnionSplash set, which calls onSplashClicked.
        container.getChildAt(0).performClick();
        // idle() alone would not reach the dismissal posted 3000 ms ahead; this runs it, so the
        // view is removed and the close is reported.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded", "show", "click", "close"), events.seen);
    }

    @Test
    public void failedSdkStartOrFinishedSessionRunsNothing() {
        adapter.startRequestAd();
        // An empty app id makes AdUnionSDK.init answer onFailed, which the manager passes to the
        // waiting listener; even that failure is expected to add nothing to events.
        M4399AdSdkManager.getInstance().initSDK(activity, "");
        runLooper();
        adapter.finish();
        // This successful init comes after finish(), and the test expects the ended session to add
        // no view and report nothing.
        M4399AdSdkManager.getInstance().initSDK(activity, "app");
        runLooper();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of(), events.seen);
    }
}
