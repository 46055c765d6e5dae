// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): interstitial events.
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String error);

    void onInterstitialClosed();

    void onInterstitialClicked();
}
