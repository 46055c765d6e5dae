// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): a rewarded video that loads at once and plays to its end when shown.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    private final OnAuVideoAdListener listener;
    private boolean released = false;

    public AdUnionVideo(Activity activity, String pid, OnAuVideoAdListener listener) {
        this.listener = listener;
        answer(listener::onVideoAdLoaded);
    }

    public void show() {
        answer(listener::onVideoAdShow);
        answer(listener::onVideoAdComplete);
        answer(listener::onVideoAdClosed);
    }

    public void release() {
        released = true;
    }

    private void answer(Runnable callback) {
        AdUnionSDK.post(() -> {
            if (!released) {
                callback.run();
            }
        }, 0);
    }
}
