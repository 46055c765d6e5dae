// Stand-in for the mediation core (the host that loads the adapters): the video ad config, a plain type here.
package com.jh.config;

public class DAUVideoConfig {
}
