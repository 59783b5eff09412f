/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                // The status is empty, while the SDK's status lists each adapter's state.
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
