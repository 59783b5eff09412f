/*
 * Rewarded interstitial load callback for QuotesSliderMainActivity. A failed load and a successful
 * load each write a single debug line under that activity's tag, and the held activity is left
 * untouched by both.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.welmelia.activity.QuotesSliderMainActivity;

/**
 * Load callback for the quotes slider's rewarded interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class QuotesRewardedInterstitialAdListener extends RewardedInterstitialAdLoadCallback {
    public final QuotesSliderMainActivity activity;

    public QuotesRewardedInterstitialAdListener(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logging the error through toString records the whole LoadAdError rather than only
        // getMessage.
        Log.d("QuotesSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("QuotesSliderMainActivity", "onAdLoaded");
    }
}
