// Stand-in for the mediation core (the host that loads the adapters): its debug log.
package com.jh.utils;

import android.util.Log;

public class DAULogger {
    public static void LogDByDebug(String msg) {
        Log.d("DAU", msg);
    }
}
