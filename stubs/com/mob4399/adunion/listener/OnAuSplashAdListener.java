// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): splash events.
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {
    void onSplashExposure();

    void onSplashLoadFailed(String error);

    void onSplashDismissed();

    void onSplashClicked();
}
