package app.greetings.ui;

import android.util.Log;

/**
 * Clears the adapter's interstitialAd in j and m, so that ad is not shown again. The adapter is
 * reached through owner.
 */
public final class InterstitialContentCallback extends androidx.fragment.app.s_2 {

    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void i() { Log.d("StatusSliderAdapter", "Ad was clicked."); }

    @Override
    public void j() {
        // Called when fullscreen content is dismissed.
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        owner.fragment.interstitialAd = null;
    }


    @Override
    public void m() {
        // Called when fullscreen content failed to show.
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        owner.fragment.interstitialAd = null;
    }

    @Override
    public void n() { Log.d("StatusSliderAdapter", "Ad recorded an impression.");}

    @Override
    public void p() { Log.d("StatusSliderAdapter", "Ad showed fullscreen content."); }
}
