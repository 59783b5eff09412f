/*
 * Interstitial load callback for QuotesSliderMainActivity. Each result produces one debug log line
 * tagged with that activity's name, and the activity reference is only kept.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmelia.activity.QuotesSliderMainActivity;

/**
 * Load callback for the quotes slider's interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class QuotesInterstitialAdListener extends InterstitialAdLoadCallback {
    public final QuotesSliderMainActivity activity;

    public QuotesInterstitialAdListener(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // toString records the complete LoadAdError, not just the text of its message.
        Log.d("QuotesSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("QuotesSliderMainActivity", "onAdLoaded");
    }
}
