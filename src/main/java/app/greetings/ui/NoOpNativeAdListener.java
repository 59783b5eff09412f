package app.greetings.ui;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad listener whose loaded ad is neither displayed nor kept.
 */
public final class NoOpNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final StatusSliderAdapter2 adapter;
    public NoOpNativeAdListener(StatusSliderAdapter2 adapter) {
        this.adapter = adapter;
    }
    @Override public void onNativeAdLoaded(NativeAd nativeAd) {
        // Nothing to do once the native ad has loaded.
    }
}
