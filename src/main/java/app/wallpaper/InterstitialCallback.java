/*
 * Screen callback that InterstitialLoadCallback attaches to each rewarded interstitial it loads.
 * Apart from logging, only dismissal and show failure act: both clear the adapter's
 * rewardedInterstitialAd, so WallpaperClickListener then takes its path without an ad.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    /**
     * Used only to reach the adapter whose ad field is cleared.
     */
    public final InterstitialLoadCallback loadCallback;

    public InterstitialCallback(InterstitialLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void onAdClicked() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        this.loadCallback.adapter.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        // Cleared as in onAdDismissedFullScreenContent(), so an ad that could not show is not tried again.
        this.loadCallback.adapter.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }
}
