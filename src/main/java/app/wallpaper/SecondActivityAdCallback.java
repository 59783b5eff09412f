/*
 * Full-screen callback that QuotesActivityLoadCallback attaches to each rewarded interstitial it
 * loads for the quotes activity.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Screen callback for the quotes activity's interstitial. Its handlers only log.
 */
public final class SecondActivityAdCallback extends FullScreenContentCallback {
    /**
     * Back-reference to the load callback; no handler reads it.
     */
    public final QuotesActivityLoadCallback loadCallback;

    public SecondActivityAdCallback(QuotesActivityLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void onAdClicked() {
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
        // Unlike InterstitialCallback, no ad state is cleared.
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is logged at error level and the other events at debug level. No ad is
        // retried or reloaded from here.
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
