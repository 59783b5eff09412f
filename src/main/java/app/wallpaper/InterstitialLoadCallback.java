/*
 * Load callback for the adapter's rewarded interstitial. On success it stores the ad on the
 * adapter and attaches an InterstitialCallback. That callback later nulls the same field, so after
 * the ad is dismissed or fails to show, the field is empty again.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Keeps adapter.rewardedInterstitialAd in step with the load result: set on success, null on failure.
 */
public final class InterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final GreetingsAdapter adapter;

    public InterstitialLoadCallback(GreetingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        this.adapter.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd interstitialAd) {
        this.adapter.rewardedInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
