// Stand-in for the 4399 ad SDK (an ad service that cannot be had here): the size a native ad is asked for.
package com.mob4399.adunion.model;

public class NativeAdSize {
    public final int width;
    public final int height;

    public NativeAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
