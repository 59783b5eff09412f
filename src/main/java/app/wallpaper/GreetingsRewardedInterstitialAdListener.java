/*
 * Rewarded interstitial load callback for GreetingsSliderActivity. The failure path and the
 * success path each write one debug line under the activity's tag, and neither method touches the
 * stored activity.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.welmelia.activity.GreetingsSliderActivity;

/**
 * Load callback for the wishes slider's rewarded interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class GreetingsRewardedInterstitialAdListener extends RewardedInterstitialAdLoadCallback {
    public final GreetingsSliderActivity activity;

    public GreetingsRewardedInterstitialAdListener(GreetingsSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The entire LoadAdError is logged through toString, so its message is not the only detail
        // recorded.
        Log.d("GreetingsSliderActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("GreetingsSliderActivity", "onAdLoaded");
    }
}
