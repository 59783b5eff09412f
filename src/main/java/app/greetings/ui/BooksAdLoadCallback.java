/*
 * Receives the result of an interstitial load for a BooksQuoteAdapter. A loaded ad is stored on
 * the adapter and given a BooksInterstitialCallback for its show events, while a failed load
 * clears the adapter's stored ad.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class BooksAdLoadCallback extends InterstitialAdLoadCallback {
    public final BooksQuoteAdapter adapter;
    public BooksAdLoadCallback(BooksQuoteAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("booksquoteadapter", adError.getMessage());
        // A failed load leaves the adapter with no ad stored.
        this.adapter.interstitialAd = null;
    }
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd){
        adapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        adapter.interstitialAd.setFullScreenContentCallback(new BooksInterstitialCallback(this));
    }
}
