package app.greetings.ui;

import android.util.Log;

/**
 * Load callback for the books interstitial. A failure clears the adapter's ad, and a success
 * stores it.
 */
public final class BooksAdLoadCallback extends m3.b_2 {
    public final BooksQuoteAdapter adapter;
    public BooksAdLoadCallback(BooksQuoteAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void k(c3.j_2 adError) {
        String error = adError.b;
        Log.i("booksquoteadapter", error);
        this.adapter.interstitialAd = null;
    }
    @Override
    public final void o(Object ad){
        m3.a_2 interstitialAd = (m3.a_2) ad;
        BooksQuoteAdapter booksAdapter = this.adapter;
        booksAdapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // Full-screen callbacks are attached right after storing the ad, before it can be shown.
        booksAdapter.interstitialAd.c(new BooksInterstitialCallback(this));
    }
}
