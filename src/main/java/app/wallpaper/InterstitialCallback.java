package app.wallpaper;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Screen callback for the adapter's interstitial. Two of its handlers drop the ad.
 */
public final class InterstitialCallback extends s_2 {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialCallback(InterstitialLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void i() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public final void j() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        // Clearing the field sends WallpaperRewardListener down the no-ad path until
        // InterstitialLoadCallback stores a new ad.
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public final void m() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        // Cleared as in j(), so an ad that could not show is not tried again.
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public final void n() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public final void p() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }
}
