/*
 * Follows a full-screen ad's lifecycle for the click listener it was built with: once shown it
 * clears the adapter's rewardedAd, and once dismissed it starts a new rewarded load and closes
 * that listener's dialog.
 */
package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class WatchAdCallback extends FullScreenContentCallback {
    public final WatchAdClickListener2 clickListener;

    public WatchAdCallback(WatchAdClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Ad showed fullscreen content.
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Rewarded ads can be shown once only, so the spent ad is dropped as soon as it appears.
        clickListener.copyListener.adapter.rewardedAd = null;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Ad failed to show.
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad dismissed fullscreen content.
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        clickListener.copyListener.adapter.loadRewardedAd();
        clickListener.dialog.dismiss();
    }
}
