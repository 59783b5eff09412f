package app.greetings.ui;

import android.util.Log;

public final class InterstitialLoadCallback extends m3.b_2 {

    public final StatusSliderAdapter fragment;

    public InterstitialLoadCallback(StatusSliderAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void o(Object ad) {
        // The cast throws if the loaded object is not a u3.a_2.
        u3.a_2 interstitialAd = (u3.a_2) ad;
        fragment.interstitialAd = interstitialAd;
        interstitialAd.c(new InterstitialContentCallback(this));
    }

    @Override
    public void k(c3.j_2 loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        // A failed load clears any earlier ad, so callers see null.
        fragment.interstitialAd = null;
    }
}
