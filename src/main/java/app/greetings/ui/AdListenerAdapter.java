/*
 * Listens for native ad loads on behalf of a StatusSliderAdapter, keeping the adapter it was built
 * with, and drops each loaded ad unused.
 */
package app.greetings.ui;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdListenerAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final StatusSliderAdapter adapter;

    public AdListenerAdapter(StatusSliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The loaded ad is not used.
    }
}
