/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    AdRequest() {
    }

    /** Every answer of the stand-in comes this way: later, on the main thread. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
