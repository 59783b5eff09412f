package app.greetings.ui;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The single override below ignores its argument, so this adapter reacts to nothing.
 */
public final class AdListenerAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final StatusSliderAdapter fragment;

    public AdListenerAdapter(StatusSliderAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd rewardItem) {
        // The loaded ad is not used.
    }
}
