// Stand-in for the mediation core (the host that loads the adapters): the base of a rewarded video adapter.
package com.jh.adapters;

import android.content.Context;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUVideoConfig;
import com.jh.listenser.DAUVideoCoreListener;

public abstract class DAUVideoAdapter extends DAUAdapter {
    private final DAUVideoCoreListener coreListener;

    public DAUVideoAdapter(Context ctx, DAUVideoConfig config, DAUAdPlatDistribConfig adPlatConfig, DAUVideoCoreListener listener) {
        super(ctx, adPlatConfig);
        coreListener = listener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    public abstract void onPause();

    public abstract void onResume();

    public void notifyRequestAdSuccess() {
        coreListener.onReceiveAdSuccess();
    }

    public void notifyRequestAdFail(String error) {
        coreListener.onReceiveAdFailed(error);
    }

    public void notifyVideoStarted() {
        coreListener.onVideoStarted();
    }

    public void notifyVideoCompleted() {
        coreListener.onVideoCompleted();
    }

    public void notifyVideoRewarded(String reward) {
        coreListener.onVideoRewarded(reward);
    }

    public void notifyCloseVideoAd() {
        coreListener.onCloseVideoAd();
    }
}
