/*
 * Connects the 4399 ad union splash SDK to the DAU splash adapter callbacks. startRequestAd first
 * waits for M4399AdSdkManager to be initialized, registering a listener that calls the request
 * again once init succeeds. After that it reads "appId,pid" from adIdVals and, on the UI thread,
 * loads a splash for pid into rootView. Request success and show are both reported only at
 * exposure, while dismiss and click map to close and click. onFinishClearCache drops the SDK
 * object and listener and clears the manager's state listener.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUSplashConfig;
import com.jh.listenser.DAUSplashCoreListener;
import com.jh.utils.DAULogger;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class M4399SplashAdapter extends DAUSplashAdapter {

    public final static int ADPLAT_ID = 686;
    private static String TAG = ADPLAT_ID + "------m4399 Splash ";

    private AdUnionSplash mAdUnionSplash;

    public M4399SplashAdapter(ViewGroup container, Context ctx, DAUSplashConfig adsConfig, DAUAdPlatDistribConfig dauAdPlatDistribConfig, DAUSplashCoreListener listener) {
        super(container, ctx, adsConfig, dauAdPlatDistribConfig, listener);
    }

    @Override
    public boolean startRequestAd() {
        // Before init the request is deferred: onSucceed calls startRequestAd again, so the load
        // starts from the init callback rather than here.
        if (!M4399AdSdkManager.getInstance().isInit) {
            M4399AdSdkManager.getInstance().setStateListener(new OnAuInitListener() {
                @Override
                public void onSucceed() {
                    log("开屏等待SDK初始化成功");
                    startRequestAd();
                }

                // An init failure reports nothing from here.
                @Override
                public void onFailed(String message) {

                }
            });

            // Returns true so the deferred request counts as started.
            return true;
        }

        log("广告开始");
        // "111,222" yields appId "111" and pid "222"; fewer than two entries returns false, and
        // only pid reaches the SDK.
        String[] adIdStrArray = adPlatConfig.adIdVals.split(",");
        if (adIdStrArray.length >= 2) {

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

            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdUnionSplash = new AdUnionSplash();
                    mAdUnionSplash.loadSplashAd((Activity) ctx, rootView, pid, mOnAuSplashAdListener);
                }
            });
            // True only means the load was posted; the outcome comes through
            // mOnAuSplashAdListener.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (mOnAuSplashAdListener != null) {
            mOnAuSplashAdListener = null;
        }
        if (mAdUnionSplash != null) {
            mAdUnionSplash = null;
        }

        M4399AdSdkManager.getInstance().clearStateListener();
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    OnAuSplashAdListener mOnAuSplashAdListener = new OnAuSplashAdListener() {
        @Override
        public void onSplashExposure() {
            // No separate loaded callback is used, so request success and show are reported
            // together here, unless the request timed out or the activity is finishing.
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }

            log("请求成功 ");
            notifyRequestAdSuccess();
            notifyShowAd();
        }

        @Override
        public void onSplashLoadFailed(String error) {
            if (isTimeOut || ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            log("请求失败 : " + error);
            notifyRequestAdFail(error);
        }

        @Override
        public void onSplashDismissed() {
            log("onSplashDismissed");
            notifyCloseAd();
        }

        @Override
        public void onSplashClicked() {
            log("onSplashClicked");
            notifyClickAd();
        }
    };

    private void log(String msg) {
        DAULogger.LogDByDebug(TAG + msg);
    }
}
