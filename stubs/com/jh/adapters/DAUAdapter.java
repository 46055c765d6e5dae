// Stand-in for the mediation core (the host that loads the adapters): what its ad adapters share.
package com.jh.adapters;

import android.content.Context;

import com.jh.config.DAUAdPlatDistribConfig;

public abstract class DAUAdapter {
    public Context ctx;
    public DAUAdPlatDistribConfig adPlatConfig;
    /** Set by the core when a request times out, before it calls requestTimeOut(). */
    public boolean isTimeOut = false;
    /** Set once finish() has ended the ad session. */
    public boolean isFinished = false;

    protected DAUAdapter(Context ctx, DAUAdPlatDistribConfig adPlatConfig) {
        this.ctx = ctx;
        this.adPlatConfig = adPlatConfig;
    }

    public abstract void onFinishClearCache();

    public abstract void requestTimeOut();

    /** Ends the ad session; the core makes a new adapter for the next one. */
    public void finish() {
        isFinished = true;
        onFinishClearCache();
    }
}
