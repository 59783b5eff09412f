/*
 * Receives the result of loading a rewarded interstitial for StatusSliderAdapter and stores it in
 * adapter.rewardedInterstitialAd, or stores null on failure. On success it attaches an
 * InterstitialContentCallback, which reaches the adapter through this object's adapter field to
 * clear the ad later.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final StatusSliderAdapter adapter;

    public InterstitialLoadCallback(StatusSliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
        adapter.rewardedInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        adapter.rewardedInterstitialAd = null;
    }
}
