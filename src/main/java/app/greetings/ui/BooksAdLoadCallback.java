package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the books interstitial. A failure clears the adapter's ad, and a success
 * stores it.
 */
public final class BooksAdLoadCallback extends InterstitialAdLoadCallback {
    public final BooksQuoteAdapter adapter;
    public BooksAdLoadCallback(BooksQuoteAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String error = adError.getMessage();
        Log.i("booksquoteadapter", error);
        this.adapter.interstitialAd = null;
    }
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd){
        BooksQuoteAdapter booksAdapter = this.adapter;
        booksAdapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // Full-screen callbacks are attached right after storing the ad, before it can be shown.
        booksAdapter.interstitialAd.setFullScreenContentCallback(new BooksInterstitialCallback(this));
    }
}
