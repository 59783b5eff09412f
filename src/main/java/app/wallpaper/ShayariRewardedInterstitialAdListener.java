/*
 * Rewarded interstitial load callback for ShayariSliderMainActivity. On failure and on success it
 * writes exactly one debug line under that activity's tag, and the stored activity plays no part
 * in either path.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.welmelia.activity.ShayariSliderMainActivity;

/**
 * Load callback for the shayari slider's rewarded interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class ShayariRewardedInterstitialAdListener extends RewardedInterstitialAdLoadCallback {
    public final ShayariSliderMainActivity activity;

    public ShayariRewardedInterstitialAdListener(ShayariSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Calling toString logs the full LoadAdError, so more than just the message text is
        // recorded.
        Log.d("ShayariSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("ShayariSliderMainActivity", "onAdLoaded");
    }
}
