// Stand-in for the mediation core (the host that loads the adapters): what the core hears from a interstitial adapter.
package com.jh.listenser;

public interface DAUInterstitialCoreListener {
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
