/*
 * Writes info-level messages to Logcat under the tag GameSDK.
 */
package com.alritra.gamesdk.util;

import android.util.Log;

public class SDKLog {
    private static final String TAG = "GameSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
