/*
 * Stand-in for an internal logger of Google's mobile ads SDK: writes to android.util.Log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class r30 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }
}
