package app.greetings.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Full-screen callbacks for the books interstitial. BooksAdLoadCallback attaches them as soon as
 * the ad loads.
 */
public final class BooksInterstitialCallback extends s_2 {
    public final BooksAdLoadCallback loadCallback;
    public BooksInterstitialCallback(BooksAdLoadCallback callback) {
        loadCallback = callback;
    }
    @Override
    public final void m() {
        // Called when fullscreen content failed to show.
        loadCallback.adapter.interstitialAd = null;
        // The adapter's ad was cleared above, so a failed ad is not offered again.
        Log.e("TAG", "The ad failed to show.");
    }
    @Override
    public final void p() {
        // Called when fullscreen content is shown.
        Log.e("TAG", "The ad was shown.");
    }
    /**
     * On dismissal the adapter starts loading a replacement interstitial.
     */
    @Override
    public final void j() {
        // Called when fullscreen content is dismissed.
        BooksQuoteAdapter.reloadInterstitial(loadCallback.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }
}
