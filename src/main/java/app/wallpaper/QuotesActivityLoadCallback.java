/*
 * Load callback for the quotes activity's rewarded interstitial. A failed load is logged in full
 * under the secondActivity tag. A successful load only attaches a SecondActivityAdCallback. The
 * activity reference is kept but not read here.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.welmelia.activity.UkhaneQuotesSliderActivity;

public final class QuotesActivityLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final UkhaneQuotesSliderActivity activity;

    public QuotesActivityLoadCallback(UkhaneQuotesSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("secondActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd interstitialAd) {
        // The ad is not stored here; it only gets its screen callback.
        interstitialAd.setFullScreenContentCallback(new SecondActivityAdCallback(this));
    }
}
