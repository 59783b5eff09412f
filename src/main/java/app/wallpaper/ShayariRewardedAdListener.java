/*
 * Rewarded ad load callback for ShayariSliderMainActivity. It turns each result into one debug log
 * line and otherwise only keeps the activity it received.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welmelia.activity.ShayariSliderMainActivity;

/**
 * Load callback for the shayari slider's rewarded ad. Both outcomes are only logged; the ad is not kept.
 */
public final class ShayariRewardedAdListener extends RewardedAdLoadCallback {
    public final ShayariSliderMainActivity activity;

    public ShayariRewardedAdListener(ShayariSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the whole error through toString rather than only its message text.
        Log.d("ShayariSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Log.d("ShayariSliderMainActivity", "onAdLoaded");
    }
}
