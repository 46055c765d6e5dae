// Stand-in for the mediation core (the host that loads the adapters): the interstitial ad config, a plain type here.
package com.jh.config;

public class DAUInterstitialConfig {
}
