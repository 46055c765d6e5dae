// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): starts the SDK with the app id.
package com.mob4399.adunion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    public static void init(Context context, String appId, OnAuInitListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFailed("empty app id");
            } else {
                listener.onSucceed();
            }
        }, 0);
    }

    /** Answers come later on the main looper, as a network SDK's would. */
    static void post(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }
}
