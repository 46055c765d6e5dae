// Stand-in for the mediation core (the host that loads the adapters): the ad platform's ids for one ad session.
package com.jh.config;

public class DAUAdPlatDistribConfig {
    /** The platform's ids, read by the adapters as "appId,pid". */
    public String adIdVals;
}
