/*
 * Singleton logger sending debug messages to Android's log under the TSLog tag.
 */
package com.dorbefen.locationmanager.logger;

import android.util.Log;

public class TSLog {
    public static final TSLog logger = new TSLog();

    public void debug(String message) {
        Log.d("TSLog", message);
    }
}
