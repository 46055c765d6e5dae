// Stand-in for the mediation core (the host that loads the adapters): the base of a native feed adapter.
package com.jh.adapters;

import android.content.Context;

import com.jh.config.DAUAdPlatDistribConfig;
import com.jh.config.DAUNativeConfig;
import com.jh.listenser.DAUNativeCoreListener;

import java.util.List;

public abstract class DAUNativeAdapter extends DAUAdapter {
    private final DAUNativeCoreListener coreListener;

    public DAUNativeAdapter(Context ctx, DAUNativeConfig config, DAUAdPlatDistribConfig adPlatConfig, DAUNativeCoreListener listener) {
        super(ctx, adPlatConfig);
        coreListener = listener;
    }

    public abstract boolean startRequestAd(int sdkType);

    public void notifyRequestAdSuccess(List<DAUNativeAdsInfo> ads) {
        coreListener.onReceiveAdSuccess(ads);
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
}
