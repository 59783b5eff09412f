/*
 * StatusSliderAdapter2 passes this load callback to InterstitialAd.load on each page bind. It
 * keeps the adapter reference but reads nothing from it.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Only logs load results. The loaded object is not stored anywhere.
 */
public final class SliderAdLoadCallback extends InterstitialAdLoadCallback {
    public final StatusSliderAdapter2 adapter;

    public SliderAdLoadCallback(StatusSliderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.i("StatusSliderAdapter", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error's message is the whole log entry, so the error code is not recorded.
        Log.i("StatusSliderAdapter", loadAdError.getMessage());
    }
}
