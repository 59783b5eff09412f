/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
