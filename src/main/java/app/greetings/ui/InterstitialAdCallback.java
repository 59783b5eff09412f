package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks for the ad stored by InterstitialLoadCallback2. On dismissal and on a failed show it clears the owner's
 * rewardedInterstitialAd so a used or failed ad is not shown again; nothing here loads a new one.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback2 owner;

    @Override
    public void onAdClicked() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        this.owner.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.owner.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }

    public InterstitialAdCallback(InterstitialLoadCallback2 interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }
}
