// Stand-in for the mediation core (the host that loads the adapters): what the core hears from a native adapter.
package com.jh.listenser;

import com.jh.adapters.DAUNativeAdsInfo;

import java.util.List;

public interface DAUNativeCoreListener {
    void onReceiveAdSuccess(List<DAUNativeAdsInfo> ads);

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onClickAd();
}
