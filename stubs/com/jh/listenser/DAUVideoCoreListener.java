// Stand-in for the mediation core (the host that loads the adapters): what the core hears from a video adapter.
package com.jh.listenser;

public interface DAUVideoCoreListener {
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onVideoStarted();

    void onVideoCompleted();

    void onVideoRewarded(String reward);

    void onCloseVideoAd();
}
