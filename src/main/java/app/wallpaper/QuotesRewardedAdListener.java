/*
 * Rewarded ad load callback for QuotesSliderMainActivity. It logs one debug line for each outcome
 * and stores the activity it is given without using it.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welmelia.activity.QuotesSliderMainActivity;

/**
 * Load callback for the quotes slider's rewarded ad. Both outcomes are only logged; the ad is not kept.
 */
public final class QuotesRewardedAdListener extends RewardedAdLoadCallback {
    public final QuotesSliderMainActivity activity;

    public QuotesRewardedAdListener(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The full error goes to the log through toString, not only its message.
        Log.d("QuotesSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Log.d("QuotesSliderMainActivity", "onAdLoaded");
    }
}
