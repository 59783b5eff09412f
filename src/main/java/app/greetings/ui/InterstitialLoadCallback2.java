/*
 * Stores the result of a rewarded interstitial load in the StatusSliderAdapter2 field
 * rewardedInterstitialAd. The field gets the loaded ad with an InterstitialAdCallback attached, or
 * null after a failed load.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class InterstitialLoadCallback2 extends RewardedInterstitialAdLoadCallback {

    public final StatusSliderAdapter2 owner;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        this.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd loadedAd) {
        this.owner.rewardedInterstitialAd = loadedAd;
        // The callback links the ad's later dismissal or failed show back to this owner, where the
        // field is cleared.
        loadedAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    public InterstitialLoadCallback2(StatusSliderAdapter2 owner) {
        this.owner = owner;
    }
}
