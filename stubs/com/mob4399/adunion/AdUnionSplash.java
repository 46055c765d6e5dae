// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): a splash that shows a placeholder in the container for a few seconds.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {
    public void loadSplashAd(Activity activity, ViewGroup container, String pid, OnAuSplashAdListener listener) {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        placeholder.setOnClickListener(v -> listener.onSplashClicked());
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdUnionSDK.post(listener::onSplashExposure, 0);
        AdUnionSDK.post(() -> {
            container.removeView(placeholder);
            listener.onSplashDismissed();
        }, 3000);
    }
}
