package app.greetings.ui;

import android.util.Log;

/**
 * Only logs load results. The loaded object is not stored anywhere.
 */
public final class SliderAdLoadCallback extends m3.b_2 {
    public final StatusSliderAdapter2 adapter;

    public SliderAdLoadCallback(StatusSliderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void o(Object interstitialAd) {
        Log.i("StatusSliderAdapter", "onAdLoaded");
    }

    @Override
    public void k(c3.j_2 loadAdError) {
        Log.i("StatusSliderAdapter", loadAdError.b);
    }
}
