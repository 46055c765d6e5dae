// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): native feed ad events.
package com.mob4399.adunion.listener;

import android.view.View;

public interface AuNativeAdListener {
    void onNativeAdLoaded(View view);

    void onNativeAdError(String error);

    void onNativeAdExposure();

    void onNativeAdClicked();

    void onNativeAdClosed();
}
