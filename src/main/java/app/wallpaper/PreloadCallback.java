package app.wallpaper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final GreetingsAdapter adapter;

    public PreloadCallback(GreetingsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The loaded content is not kept. getClass throws only if adapter is null.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        this.adapter.getClass();
    }

}
