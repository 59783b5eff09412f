/*
 * Handles an interstitial load for a list adapter: on success it stores the ad in the adapter's
 * interstitialAd field and attaches a full-screen callback built around this object; on failure it
 * logs the message.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback3 extends InterstitialAdLoadCallback {
    public final UkhaneListAdapter adapter;

    public InterstitialLoadCallback3(UkhaneListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        adapter.interstitialAd = ad;
        Log.i("booksquoteadapter", "onAdLoaded");
        adapter.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback2(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("booksquoteadapter", loadAdError.getMessage());
        // Clearing the field makes a failed reload discard any ad kept from an earlier success.
        adapter.interstitialAd = null;
    }
}
