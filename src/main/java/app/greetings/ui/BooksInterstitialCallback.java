/*
 * Reacts to show events of the interstitial held by a BooksQuoteAdapter, reaching the adapter
 * through the load callback that created it. A failed show clears the stored ad, a dismissal hands
 * control back to the adapter, and a successful show only logs.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class BooksInterstitialCallback extends FullScreenContentCallback {
    /**
     * Kept only as the route to its adapter.
     */
    public final BooksAdLoadCallback loadCallback;
    public BooksInterstitialCallback(BooksAdLoadCallback callback) {
        loadCallback = callback;
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        loadCallback.adapter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }
    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.e("TAG", "The ad was shown.");
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        BooksQuoteAdapter.onInterstitialDismissed(loadCallback.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }
}
