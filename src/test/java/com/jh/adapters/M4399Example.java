/*
 * Runs each of the four 4399 adapters inside a Robolectric activity, taking the host's part, and
 * prints every event that reaches its core listener. It first starts the shared M4399AdSdkManager
 * with the app id part of "appId,pid". It then requests, shows where possible, and ends
 * interstitial, video, splash and native in that order. AdUnionSDK.post delivers every SDK answer
 * on the main looper, so nothing arrives until the looper is run. runLooper follows each request
 * and show for that reason, and the splash needs runToEndOfTasks because its dismissal is posted
 * with a 3000 ms delay.
 */
package com.jh.adapters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUInterstitialConfig;
import com.jh.config.DAUNativeConfig;
import com.jh.config.DAUSplashConfig;
import com.jh.config.DAUVideoConfig;
import com.jh.listenser.DAUInterstitialCoreListener;
import com.jh.listenser.DAUNativeCoreListener;
import com.jh.listenser.DAUSplashCoreListener;
import com.jh.listenser.DAUVideoCoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: does the mediation core's part for each of the four adapters and prints every event
 * that reaches its core listener. Run with: mvn -q test -Dtest=M4399Example [-Dm4399.adIdVals=appId,pid]
 */
@RunWith(RobolectricTestRunner.class)
public class M4399Example {

    /** A core listener for any ad type: prints each event and keeps it. */
    static class Events implements DAUInterstitialCoreListener, DAUVideoCoreListener, DAUSplashCoreListener, DAUNativeCoreListener {
        /**
         * Prefixes each printed line, so the output of the four adapters can be told apart.
         */
        final String name;
        /**
         * Events are kept in arrival order, and the tests compare this list with List.of(...), so
         * both order and count matter.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * Stays null until a native success arrives, and run() checks that before it touches an
         * entry.
         */
        List<DAUNativeAdsInfo> nativeAds;

        Events(String name) {
            this.name = name;
        }

        void add(String event) {
            System.out.println(name + ": " + event);
            seen.add(event);
        }

        /**
         * These signatures appear in several of the core listener interfaces, so one method serves
         * all of them; for example, onShowAd labels a show from the interstitial, splash and
         * native adapters alike.
         */
        public void onReceiveAdSuccess() { add("loaded"); }
        public void onReceiveAdFailed(String error) { add("failed " + error); }
        public void onShowAd() { add("show"); }
        public void onClickAd() { add("click"); }
        public void onCloseAd() { add("close"); }
        public void onVideoStarted() { add("started"); }
        public void onVideoCompleted() { add("completed"); }
        public void onVideoRewarded(String reward) { add("rewarded"); }
        public void onCloseVideoAd() { add("closed"); }

        /**
         * Overload for the native listener; with one entry it records "loaded 1 entry", the label
         * the native test expects.
         */
        public void onReceiveAdSuccess(List<DAUNativeAdsInfo> ads) {
            nativeAds = ads;
            add("loaded " + ads.size() + " entry");
        }
    }

    /**
     * The string is passed through unchecked; a value with no comma, such as "app", reaches the
     * adapter as is, and the interstitial test expects it to be refused there.
     */
    static DAUAdPlatDistribConfig ids(String adIdVals) {
        DAUAdPlatDistribConfig ids = new DAUAdPlatDistribConfig();
        ids.adIdVals = adIdVals;
        return ids;
    }

    /**
     * setup() takes the activity through create, start and resume, so the adapters get a live
     * Activity.
     */
    static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * idle() runs only the tasks already due; this delivers the SDK answers posted with a 0 delay,
     * but not the splash dismissal posted 3000 ms ahead.
     */
    static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper runs before the result is returned, so a load answer has reached the listener by
     * the time the caller asks isLoaded().
     */
    private static boolean requested(Events events, boolean started) {
        events.add(started ? "request started" : "request refused");
        runLooper();
        return started;
    }

    @Test
    public void run() {
        // The default has a non-empty app id, so the AdUnionSDK.init here answers with success.
        String adIdVals = System.getProperty("m4399.adIdVals", "app1,pid1");
        DAUAdPlatDistribConfig ids = ids(adIdVals);
        Activity activity = newActivity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // Element [0] is the app id; with no comma, split returns the whole string. initSDK only
        // posts its answer, so isInit is still false until the next line runs the looper.
        M4399AdSdkManager.getInstance().initSDK(activity, adIdVals.split(",")[0]);
        runLooper();
        // Prints false when the app id is empty, because AdUnionSDK.init then answers onFailed and
        // the manager leaves isInit unset.
        System.out.println("sdk: isInit " + M4399AdSdkManager.getInstance().isInit);

        Events inters = new Events("interstitial");
        M4399InterstitialAdapter interstitial = new M4399InterstitialAdapter(activity, new DAUInterstitialConfig(), ids, inters);
        // The && short-circuits, so isLoaded() is asked only after an accepted request, and a show
        // happens only when the ad is loaded.
        if (requested(inters, interstitial.startRequestAd()) && interstitial.isLoaded()) {
            interstitial.startShowAd();
            runLooper();
        }
        // finish() runs whether or not the ad was shown; it marks the session as finished.
        interstitial.finish();

        Events videos = new Events("video");
        M4399VideoAdapter video = new M4399VideoAdapter(activity, new DAUVideoConfig(), ids, videos);
        if (requested(videos, video.startRequestAd()) && video.isLoaded()) {
            video.startShowAd();
            runLooper();
        }
        video.finish();

        Events splashes = new Events("splash");
        // The container is passed in so the splash can add its view to it.
        M4399SplashAdapter splash = new M4399SplashAdapter(container, activity, new DAUSplashConfig(), ids, splashes);
        if (requested(splashes, splash.startRequestAd())) {
            // This count is taken before the delayed dismissal runs, so it shows whether the
            // splash view was added. The conditional avoids getChildAt(0) on an empty container.
            splashes.add("container holds " + container.getChildCount() + " view(s): " + (container.getChildCount() > 0 ? container.getChildAt(0) : ""));
            // Advances the clock through every delayed task, including the 3000 ms dismissal, so
            // the next count is taken after the view has been removed.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            splashes.add("container holds " + container.getChildCount() + " view(s)");
        }
        splash.finish();

        Events natives = new Events("native");
        M4399NativeAdapter nativeAdapter = new M4399NativeAdapter(activity, new DAUNativeConfig(), ids, natives);
        // nativeAds is still null if no success arrived, for example when the request was refused
        // or the load failed.
        if (requested(natives, nativeAdapter.startRequestAd(0)) && natives.nativeAds != null) {
            DAUNativeAdsInfo entry = natives.nativeAds.get(0);
            // The entry's content map is read by the keys "parent_view" and "type"; the view is
            // cast from Object.
            View view = (View) entry.getContent().get("parent_view");
            natives.add("entry type " + entry.getContent().get("type") + ", view " + view);
            entry.onShow(view);
            entry.onClick(view);
            entry.onRemove(view);
            natives.add("session ended " + nativeAdapter.isFinished);
        } else {
            // finish() is called only on this path, because on the success path removing the entry
            // is expected to end the session already.
            nativeAdapter.finish();
        }
    }
}
