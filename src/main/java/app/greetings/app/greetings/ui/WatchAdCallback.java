package app.greetings.ui;

import android.util.Log;

public final class WatchAdCallback extends androidx.fragment.app.s_2 {
    public final WatchAdClickListener clickListener;

    public WatchAdCallback(WatchAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void p() {
        // Ad showed fullscreen content.
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Cleared once shown, so later Watch taps do nothing until loadRewardedAd succeeds.
        clickListener.copyListener.adapter.rewardedAd = null;

    }

    @Override
    public void m() {
        // Ad failed to show.
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public void j() {
        // Ad dismissed fullscreen content.
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        // Dismissal reloads the ad and closes the dialog. A failed show leaves the dialog open.
        clickListener.copyListener.adapter.loadRewardedAd();
        clickListener.dialog.dismiss();
    }
}
