/*
 * Ad listener whose one override, the load-failure handler, does nothing, so failed loads pass
 * silently.
 */
package app.wallpaper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyFullScreenCallback extends AdListener {
    public EmptyFullScreenCallback() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
