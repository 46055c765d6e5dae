/*
 * Connects the 4399 ad union interstitial SDK to the DAU interstitial adapter callbacks.
 * startRequestAd reads "appId,pid" from adIdVals and, on the UI thread, creates an
 * AdUnionInterstitial for pid with mOnAuInterstitialAdListener. That listener turns the SDK's
 * load, fail, close and click events into notify calls and sets the isloaded flag that isLoaded
 * returns. startShowAd shows the stored SDK object, and onFinishClearCache drops both it and the
 * listener reference.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUInterstitialConfig;
import com.jh.listenser.DAUInterstitialCoreListener;
import com.jh.utils.DAULogger;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class M4399InterstitialAdapter extends DAUInterstitialAdapter {

    public final static int ADPLAT_ID = 686;
    private static String TAG = ADPLAT_ID + "------m4399 Inters ";
    /**
     * Set only by the load callback and cleared at each request start and in onFinishClearCache;
     * it is the value isLoaded reports.
     */
    private boolean isloaded = false;
    /**
     * Marks that this request already got a load result, so only the first success or failure per
     * request is reported; startRequestAd resets it.
     */
    private boolean isReqBack = false;
    private AdUnionInterstitial mAdUnionInterstitial;

    public M4399InterstitialAdapter(Context ctx, DAUInterstitialConfig dauInterstitialConfig, DAUAdPlatDistribConfig dauAdPlatDistribConfig, DAUInterstitialCoreListener listener) {
        super(ctx, dauInterstitialConfig, dauAdPlatDistribConfig, listener);
    }

    @Override
    public boolean startRequestAd() {
        log("广告开始");
        isloaded = false;
        isReqBack = false;

        // For "111,222" appId is "111" and pid is "222"; a value without a comma gives one entry
        // and the request returns false. appId is only checked and logged, and only pid goes to
        // the SDK.
        String[] adStrArray = adPlatConfig.adIdVals.split(",");
        if (adStrArray.length >= 2) {
            String appId = adStrArray[0];
            final String pid = adStrArray[1];

            log("appid : " + appId);
            log(" pid : " + pid);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pid)) {
                return false;
            }

            if (this.ctx == null || ((Activity) this.ctx).isFinishing()) {
                return false;
            }

            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdUnionInterstitial = new AdUnionInterstitial((Activity) ctx, pid, mOnAuInterstitialAdListener);
                }
            });

            // True only means the SDK object creation was posted; the outcome arrives later
            // through the listener.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startShowAd() {
        log("startShowAd ");
        if (this.ctx == null || ((Activity) this.ctx).isFinishing()) {
            return;
        }

        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null before any request or after onFinishClearCache, in which case nothing is
                // shown and notifyShowAd is not sent.
                if (mAdUnionInterstitial != null) {
                    mAdUnionInterstitial.show();
                    log("display");
                    notifyShowAd();
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        log("isLoaded " + isloaded);
        return this.isloaded;
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache mAdUnionInterstitial : " + mAdUnionInterstitial);
        // Logs the current call stack under the "DAU" tag to show what triggered the clear.
        Log.d("DAU", Log.getStackTraceString(new Throwable()));
        isloaded = false;
        if (mAdUnionInterstitial != null) {
            mAdUnionInterstitial = null;
        }
        if (mOnAuInterstitialAdListener != null) {
            mOnAuInterstitialAdListener = null;
        }
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    OnAuInterstitialAdListener mOnAuInterstitialAdListener = new OnAuInterstitialAdListener() {
        @Override
        public void onInterstitialLoaded() {
            // Results that come after a timeout or once the activity is finishing are dropped
            // without being reported.
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }

            if (isReqBack) {
                return;
            }

            isloaded = true;
            isReqBack = true;

            log("请求成功");
            notifyRequestAdSuccess();
        }

        @Override
        public void onInterstitialLoadFailed(String error) {
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }

            if (isReqBack) {
                return;
            }

            isloaded = false;
            isReqBack = true;
            log("请求失败：" + error);
            notifyRequestAdFail(error);
        }

        @Override
        public void onInterstitialClosed() {
            log("关闭广告");
            notifyCloseAd();
        }

        @Override
        public void onInterstitialClicked() {
            log("点击广告");
            notifyClickAd();
        }
    };

    private void log(String msg) {
        DAULogger.LogDByDebug(TAG + msg);
    }
}
