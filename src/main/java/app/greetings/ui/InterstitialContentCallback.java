package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the adapter's rewardedInterstitialAd on dismissal and on a failed show, so that ad is not shown again. The adapter is
 * reached through owner.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() { Log.d("StatusSliderAdapter", "Ad was clicked."); }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        owner.adapter.rewardedInterstitialAd = null;
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        owner.adapter.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdImpression() { Log.d("StatusSliderAdapter", "Ad recorded an impression.");}

    @Override
    public void onAdShowedFullScreenContent() { Log.d("StatusSliderAdapter", "Ad showed fullscreen content."); }
}
