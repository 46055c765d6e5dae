/*
 * Connects the 4399 ad union rewarded video SDK to the DAU video adapter callbacks. startRequestAd
 * reads "appId,pid" from adIdVals and, on the UI thread, creates an AdUnionVideo for pid when none
 * is held or the last load failed. mOnAuVideoAdListener then sets loaded and loadedFail and
 * reports load, start, completion, reward and close. startShowAd shows the held object. Closing
 * the video and onFinishClearCache both release it and set it to null, so the next request builds
 * a new one.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUVideoConfig;
import com.jh.listenser.DAUVideoCoreListener;
import com.jh.utils.DAULogger;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class M4399VideoAdapter extends DAUVideoAdapter {

    public final static int ADPLAT_ID = 686;
    private static String TAG = ADPLAT_ID + "------M4399 Video";

    /**
     * What isLoaded returns; true only from a successful load until the show, the close or a
     * failed load.
     */
    private boolean loaded = false;
    /**
     * Set by a failed load so the next request releases and rebuilds the SDK object; a successful
     * load clears it.
     */
    private boolean loadedFail = false;
    private AdUnionVideo mAdUnionVideo;

    public M4399VideoAdapter(Context context, DAUVideoConfig dauVideoConfig, DAUAdPlatDistribConfig dauAdPlatDistribConfig, DAUVideoCoreListener listener) {
        super(context, dauVideoConfig, dauAdPlatDistribConfig, listener);
    }

    @Override
    public boolean startRequestAd() {
        log("广告开始");

        String[] adIdStrArray = adPlatConfig.adIdVals.split(",");
        // "111,222" yields appId "111" and pid "222"; fewer than two entries returns false, and
        // only pid reaches the SDK.
        if (adIdStrArray.length < 2) {
            return false;
        }

        String appId = adIdStrArray[0];
        final String pid = adIdStrArray[1];

        log(" appid : " + appId);
        log(" pid : " + pid);

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pid)) {
            return false;
        }

        if (this.ctx == null || ((Activity) this.ctx).isFinishing()) {
            return false;
        }

        ((Activity) this.ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The existing SDK object is reused unless its last load failed, in which case it
                // is released first. After a close or onFinishClearCache it is null and gets recreated.
                if (mAdUnionVideo == null || loadedFail) {
                    if (mAdUnionVideo != null) {
                        mAdUnionVideo.release();
                    }
                    mAdUnionVideo = new AdUnionVideo((Activity) ctx, pid, mOnAuVideoAdListener);
                }
            }
        });
        return true;
    }

    @Override
    public void startShowAd() {
        if (this.ctx == null || ((Activity) this.ctx).isFinishing()) {
            return;
        }
        log("startShowAd");
        ((Activity) this.ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null after a close or onFinishClearCache, in which case the call does nothing.
                if (mAdUnionVideo != null) {
                    mAdUnionVideo.show();
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (mAdUnionVideo != null) {
            mAdUnionVideo.release();
            mAdUnionVideo = null;
        }
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    OnAuVideoAdListener mOnAuVideoAdListener = new OnAuVideoAdListener() {
        @Override
        public void onVideoAdLoaded() {
            log("onAdLoad");
            loaded = true;
            loadedFail = false;
            notifyRequestAdSuccess();
        }

        @Override
        public void onVideoAdFailed(String error) {
            // Setting loadedFail here is what makes the next startRequestAd release this object
            // and create a new one.
            loaded = false;
            loadedFail = true;
            log("onAdFailed error:" + error);
            notifyRequestAdFail(error);
        }

        @Override
        public void onVideoAdShow() {
            // Cleared at show so isLoaded reports false while the video plays.
            loaded = false;
            log("onVideoStart");
            notifyVideoStarted();
        }

        @Override
        public void onVideoAdClosed() {
            loaded = false;
            log("onVideoAdClosed ");
            // The shown ad is used up, so the next request builds a fresh SDK object.
            if (mAdUnionVideo != null) {
                mAdUnionVideo.release();
                mAdUnionVideo = null;
            }
            // Every close reports a reward with an empty string, before the close notice, whether
            // or not onVideoAdComplete fired.
            notifyVideoRewarded("");
            notifyCloseVideoAd();
        }

        @Override
        public void onVideoAdClicked() {
            log("onVideoAdClicked ");
        }

        @Override
        public void onVideoAdComplete() {
            // Completion is reported on its own, apart from the reward that is sent at close.
            log("onVideoAdComplete ");
            notifyVideoCompleted();
        }
    };

    private void log(String msg) {
        DAULogger.LogDByDebug(TAG + " " + msg);
    }
}
