// Stand-in for the mediation core (the host that loads the adapters): the base of an interstitial adapter.
package com.jh.adapters;

import android.content.Context;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUInterstitialConfig;
import com.jh.listenser.DAUInterstitialCoreListener;

public abstract class DAUInterstitialAdapter extends DAUAdapter {
    private final DAUInterstitialCoreListener coreListener;

    public DAUInterstitialAdapter(Context ctx, DAUInterstitialConfig config, DAUAdPlatDistribConfig adPlatConfig, DAUInterstitialCoreListener listener) {
        super(ctx, adPlatConfig);
        coreListener = listener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    public void notifyRequestAdSuccess() {
        coreListener.onReceiveAdSuccess();
    }

    public void notifyRequestAdFail(String error) {
        coreListener.onReceiveAdFailed(error);
    }

    public void notifyShowAd() {
        coreListener.onShowAd();
    }

    public void notifyClickAd() {
        coreListener.onClickAd();
    }

    public void notifyCloseAd() {
        coreListener.onCloseAd();
    }
}
