package app.greetings.ui;

import com.google.android.gms.internal.ads.yw;

/**
 * Native ad listener whose loaded ad is neither displayed nor kept.
 */
public final class NoOpNativeAdListener implements q3.b_2.c_2 {
    public final StatusSliderAdapter2 adapter;
    public NoOpNativeAdListener(StatusSliderAdapter2 adapter) {
        this.adapter = adapter;
    }
    @Override public void a(yw nativeAd) {
        // Nothing to do once the native ad has loaded.
    }
}
