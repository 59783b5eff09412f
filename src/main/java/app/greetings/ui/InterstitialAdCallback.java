package app.greetings.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Callbacks for the ad stored by InterstitialLoadCallback2. j and m clear the owner's
 * rewardedInterstitialAd so a used or failed ad is not shown again; nothing here loads a new one.
 */
public final class InterstitialAdCallback extends s_2 {

    public final InterstitialLoadCallback2 owner;

    @Override
    public void i() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public void j() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        this.owner.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void m() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.owner.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void n() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public void p() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }

    public InterstitialAdCallback(InterstitialLoadCallback2 interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }
}
