/*
 * Click listener for a watch-ad control. When the adapter reached through the copy listener holds
 * a loaded rewarded ad, it shows that ad and attaches reward and full-screen callbacks, and each
 * callback receives this listener.
 */
package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows the adapter's rewardedAd. RewardEarnedListener2 does the copy.
 */
public final class WatchAdClickListener2 implements View.OnClickListener {
    public final CopyClickListener3 copyListener;
    public final Dialog dialog;

    public WatchAdClickListener2(CopyClickListener3 copyListener, Dialog dialog) {
        this.copyListener = copyListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // With no ad loaded, the tap does nothing and the dialog stays open.
        if (copyListener.adapter.rewardedAd != null) {
            // The adapter's context is cast to Activity, so showing throws ClassCastException
            // unless the adapter was built with an Activity.
            copyListener.adapter.rewardedAd.show(
                    (Activity) copyListener.adapter.context,
                    new RewardEarnedListener2(this));

            copyListener.adapter.rewardedAd.setFullScreenContentCallback(new WatchAdCallback(this));

        }
    }

}
