// Stand-in for the mediation core (the host that loads the adapters): the native ad config, a plain type here.
package com.jh.config;

public class DAUNativeConfig {
}
