package app.greetings.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final WatchAdClickListener clickListener;
    public RewardAdCallback(WatchAdClickListener clickListener){
        this.clickListener = clickListener;
    }
    /**
     * After a show failure rewardedAd stays set and the dialog stays open.
     */
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }
    @Override public void onAdShowedFullScreenContent() {
        // Called when ad is shown; the ad must not be shown a second time.
        Log.d("StatusSliderAdapter", "Ad was shown");
        clickListener.copyListener.adapter.rewardedAd = null;
    }
    @Override public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        // A new rewarded ad starts loading, and the dialog closes whether or not the reward was
        // earned.
        clickListener.copyListener.adapter.loadRewardedAd();
        this.clickListener.dialog.dismiss();
    }
}
