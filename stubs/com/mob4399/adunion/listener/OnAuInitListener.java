// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): the answer to init.
package com.mob4399.adunion.listener;

public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String message);
}
