// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): a native feed ad that loads at once as a placeholder view of the asked size.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

public class AdUnionNative {
    private boolean destroyed = false;

    public AdUnionNative(Activity activity, String pid, NativeAdSize size, AuNativeAdListener listener) {
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(33, 150, 243));
        view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        AdUnionSDK.post(() -> {
            if (!destroyed) {
                listener.onNativeAdLoaded(view);
            }
        }, 0);
    }

    public void onAdDestroy() {
        destroyed = true;
    }
}
