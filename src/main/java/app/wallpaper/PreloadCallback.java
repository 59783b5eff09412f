/*
 * Native ad load listener whose handler drops the loaded ad; the adapter reference it holds is
 * never read.
 */
package app.wallpaper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PreloadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final GreetingsAdapter adapter;

    public PreloadCallback(GreetingsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The loaded content is not kept.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
    }

}
