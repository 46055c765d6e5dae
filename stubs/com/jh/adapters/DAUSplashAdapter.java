// Stand-in for the mediation core (the host that loads the adapters): the base of a splash adapter.
package com.jh.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUSplashConfig;
import com.jh.listenser.DAUSplashCoreListener;

public abstract class DAUSplashAdapter extends DAUAdapter {
    /** The container the splash is shown in. */
    public ViewGroup rootView;
    private final DAUSplashCoreListener coreListener;

    public DAUSplashAdapter(ViewGroup container, Context ctx, DAUSplashConfig config, DAUAdPlatDistribConfig adPlatConfig, DAUSplashCoreListener listener) {
        super(ctx, adPlatConfig);
        rootView = container;
        coreListener = listener;
    }

    public abstract boolean startRequestAd();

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
