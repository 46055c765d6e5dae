// Stand-in for the mediation core (the host that loads the adapters): one native ad entry handed to the core.
package com.jh.adapters;

import android.view.View;

import java.util.Map;

public class DAUNativeAdsInfo {
    public interface DAUNativeAdsInfoListener {
        void onShowNativeAd(View view);

        void onClickNativeAd(View view);

        void onRemoveNativeAd(View view);
    }

    private final DAUNativeAdsInfoListener listener;
    private Map<String, Object> content;

    public DAUNativeAdsInfo(DAUNativeAdsInfoListener listener) {
        this.listener = listener;
    }

    public void setContent(Map<String, Object> content) {
        this.content = content;
    }

    public Map<String, Object> getContent() {
        return content;
    }

    /** Called by the core when it has shown the ad's view. */
    public void onShow(View view) {
        listener.onShowNativeAd(view);
    }

    /** Called by the core when the ad's view is clicked. */
    public void onClick(View view) {
        listener.onClickNativeAd(view);
    }

    /** Called by the core when it removes the ad's view. */
    public void onRemove(View view) {
        listener.onRemoveNativeAd(view);
    }
}
