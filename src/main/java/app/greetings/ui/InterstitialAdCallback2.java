/*
 * Reacts to display events of the interstitial ad that InterstitialLoadCallback3 stored, and
 * reaches the UkhaneListAdapter through that loader. Dismissal passes the adapter to
 * UkhaneListAdapter.saveImageAndLoadInterstitial, and a failed show clears the ad.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Display callbacks for adapter.interstitialAd.
 */
public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final InterstitialLoadCallback3 loader;

    public InterstitialAdCallback2(InterstitialLoadCallback3 loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        UkhaneListAdapter.saveImageAndLoadInterstitial(loader.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // After a failed show, the adapter holds no ad.
        loader.adapter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // After a successful show interstitialAd stays set. Only a failed show clears it here.
        Log.e("TAG", "The ad was shown.");
    }
}
