package app.greetings.ui;

import android.util.Log;

/**
 * On failure the ad is cleared. On success it is stored, and InterstitialAdCallback is attached
 * before anything can show it.
 */
public final class InterstitialLoadCallback2 extends m3.b_2 {

    public final StatusSliderAdapter2 owner;

    @Override
    public void k(c3.j_2 loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        this.owner.rewardedInterstitialAd = null;
    }

    @Override
    public void o(Object ad) {
        // Any other type here throws ClassCastException.
        u3.a_2 loadedAd = (u3.a_2) ad;
        this.owner.rewardedInterstitialAd = loadedAd;
        loadedAd.c(new InterstitialAdCallback(this));
    }

    public InterstitialLoadCallback2(StatusSliderAdapter2 statusSliderAdapter2) {
        this.owner = statusSliderAdapter2;
    }
}
