package app.wallpaper;

import com.google.android.gms.internal.ads.yw;
import nativeads.NativeContent;

public final class PreloadCallback implements NativeContent.LoadListener {
    public final GreetingsAdapter adapter;

    public PreloadCallback(GreetingsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The loaded content is not kept. getClass throws only if adapter is null.
     */
    @Override
    public final void onContentLoaded(yw loadedAd) {
        this.adapter.getClass();
    }

}
