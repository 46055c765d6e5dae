// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): an interstitial that loads at once and is closed by the viewer when shown.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
    private final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Activity activity, String pid, OnAuInterstitialAdListener listener) {
        this.listener = listener;
        AdUnionSDK.post(listener::onInterstitialLoaded, 0);
    }

    public void show() {
        AdUnionSDK.post(listener::onInterstitialClosed, 0);
    }
}
