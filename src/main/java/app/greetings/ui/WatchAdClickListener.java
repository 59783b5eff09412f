/*
 * Handles the watch button of the copy dialog by showing the adapter's rewarded ad, with
 * RewardEarnedListener on the reward and RewardAdCallback on show events. When no ad is loaded,
 * the tap does nothing.
 */
package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class WatchAdClickListener implements View.OnClickListener {
    public final CopyButtonListener copyListener;
    public final Dialog dialog;
    public WatchAdClickListener(CopyButtonListener copyListener, Dialog dialog){
        this.copyListener = copyListener;
        this.dialog = dialog;
    }
    @Override public void onClick(View view) {
        if (copyListener.adapter.rewardedAd != null) {
            Activity activity = (Activity) copyListener.adapter.context;
            copyListener.adapter.rewardedAd.show(activity, new RewardEarnedListener(this));
            copyListener.adapter.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
        }
    }
}
