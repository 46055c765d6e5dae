// Stand-in for the mediation core (the host that loads the adapters): the kinds of native feed ad content.
package com.pdragon.ad;

public enum FeedAdsType {
    /** The platform delivers a ready-made view. */
    DATA_VIEW
}
