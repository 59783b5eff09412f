/*
 * Rewarded ad load callback for GreetingsSliderActivity. It turns each load result into a single
 * debug log entry and otherwise only holds the activity it was built with.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welmelia.activity.GreetingsSliderActivity;

/**
 * Load callback for the wishes slider's rewarded ad. Both outcomes are only logged; the ad is not kept.
 */
public final class GreetingsRewardedAdListener extends RewardedAdLoadCallback {
    public final GreetingsSliderActivity activity;

    public GreetingsRewardedAdListener(GreetingsSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the full error object through toString, not just its message.
        Log.d("GreetingsSliderActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Log.d("GreetingsSliderActivity", "onAdLoaded");
    }
}
