// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): rewarded video events.
package com.mob4399.adunion.listener;

public interface OnAuVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String error);

    void onVideoAdShow();

    void onVideoAdClosed();

    void onVideoAdClicked();

    void onVideoAdComplete();
}
