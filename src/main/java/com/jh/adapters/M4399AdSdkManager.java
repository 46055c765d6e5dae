package com.jh.adapters;

import android.content.Context;

import com.jh.utils.DAULogger;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;

/**
 * Starts the 4399 ad SDK once with the app id. isInit turns true on success; the init result is
 * passed to the listener that an adapter registers while it waits for init.
 */
public class M4399AdSdkManager {

    private static String TAG = M4399InterstitialAdapter.ADPLAT_ID + "------m4399 SdkManager ";
    private static M4399AdSdkManager instance;

    public boolean isInit = false;
    private OnAuInitListener mStateListener;

    public static M4399AdSdkManager getInstance() {
        if (instance == null) {
            instance = new M4399AdSdkManager();
        }
        return instance;
    }

    public void initSDK(Context ctx, String appId) {
        if (isInit) {
            return;
        }
        log("初始化开始 appid : " + appId);
        AdUnionSDK.init(ctx, appId, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                log("初始化成功");
                // isInit is set first, so a listener that reruns its request gets past the init check.
                isInit = true;
                if (mStateListener != null) {
                    mStateListener.onSucceed();
                }
            }

            @Override
            public void onFailed(String message) {
                log("初始化失败：" + message);
                if (mStateListener != null) {
                    mStateListener.onFailed(message);
                }
            }
        });
    }

    public void setStateListener(OnAuInitListener listener) {
        mStateListener = listener;
    }

    public void clearStateListener() {
        mStateListener = null;
    }

    private void log(String msg) {
        DAULogger.LogDByDebug(TAG + msg);
    }
}
