package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Watch button in the copy dialog.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final CopyButtonListener outer;
    public final Dialog dialog;
    public WatchAdClickListener(CopyButtonListener woa, Dialog dialog){
        this.outer = woa;
        this.dialog = dialog;
    }
    @Override public void onClick(View v) {
        CopyButtonListener outer1 = this.outer;
        // With no rewarded ad loaded, the tap does nothing and the dialog stays open.
        if (outer1.adapter.rewardedAd != null) {
            Activity activity = (Activity) outer1.adapter.context;
            outer1.adapter.rewardedAd.show(activity, new RewardEarnedListener(this));
            outer1.adapter.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
        }
    }
}
