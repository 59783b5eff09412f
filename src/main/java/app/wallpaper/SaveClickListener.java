/*
 * Handles the save tap for one list row. onClick first checks the write-storage permission. When
 * l_2.k returns true it opens the watch-ad dialog; otherwise it saves the row's image at once
 * through GreetingsAdapter.saveImage and reports the outcome. In the dialog path the watch button
 * saves the image before showing the rewarded ad, and GreetingsAdapter.onImageSaved runs only from
 * the reward handler. SaveRewardAdCallback clears adapter.rewardedAd when the ad shows and
 * requests a new one on dismissal.
 */
package app.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.l_2;
import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Saves the row's image. When online this happens behind a rewarded ad; otherwise
 * it happens at once.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final GreetingsAdapter adapter;
    /**
     * The holder is read at tap time, so the image saved is whatever viewHolder.image refers to
     * when the tap happens.
     */
    public final GreetingsAdapter.GreetingsViewHolder viewHolder;

    public SaveClickListener(GreetingsAdapter adapter, GreetingsAdapter.GreetingsViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // If the permission is not granted, it is asked for with code 200 and
        // this click does nothing more.
        boolean permissionGranted = ContextCompat.checkSelfPermission(this.adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        Context context = this.adapter.context;
        if (!permissionGranted) {
            // Code 200 is the request code handed back to the activity with the permission result;
            // after granting, the user must tap again to save.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            return;
        }
        if (l_2.k(context)) {
            Dialog dialog = new Dialog(context);
            // FEATURE_NO_TITLE must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            // Unlike CopyClickListener, this leaves the dialog's text view as the layout defines
            // it.
            watchButton.setOnClickListener(new SaveRewardDialogListener(this, dialog));
            cancelButton.setOnClickListener(new SaveDismissListener(dialog));
            return;
        }
        // A non-null result from saveImage counts as success. A null result shows the failure
        // toast and skips onImageSaved.
        if (GreetingsAdapter.saveImage(this.adapter, context, this.viewHolder.image) != null) {
            GreetingsAdapter.onImageSaved(this.adapter);
        } else {
            Toast.makeText(context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel handler: closes the dialog and saves nothing.
     */
    public static final class SaveDismissListener implements View.OnClickListener {
        public final Dialog dialog;

        public SaveDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public static final class SaveRewardDialogListener implements View.OnClickListener {
        public final Dialog dialog;
        public final SaveClickListener listener;

        public SaveRewardDialogListener(SaveClickListener listener, Dialog dialog) {
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            GreetingsAdapter adapter = this.listener.adapter;
            Context context = adapter.context;
            GreetingsAdapter.GreetingsViewHolder viewHolder = this.listener.viewHolder;
            // The image is saved first. If saveImage returns null, or no rewarded ad is loaded,
            // nothing more happens and the dialog stays open, with the image already written in
            // the second case.
            if (GreetingsAdapter.saveImage(adapter, context, viewHolder.image) != null) {
                RewardedAd rewardedAd = adapter.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show((Activity) context, new SaveRewardEarnedListener(this));
                    // adapter.rewardedAd must still hold the ad shown above when this callback is
                    // attached.
                    adapter.rewardedAd.setFullScreenContentCallback(new SaveRewardAdCallback(this));
                }
            }
        }

        public static final class SaveRewardEarnedListener implements OnUserEarnedRewardListener {
            public final SaveRewardDialogListener dialogListener;

            public SaveRewardEarnedListener(SaveRewardDialogListener listener) {
                this.dialogListener = listener;
            }

            @Override
            public final void onUserEarnedReward(RewardItem reward) {
                Log.d("TAG", "The user earned the reward.");
                // In the dialog path onImageSaved runs only here, so dismissing the ad before the
                // reward leaves the image saved without this step.
                GreetingsAdapter.onImageSaved(this.dialogListener.listener.adapter);
                this.dialogListener.dialog.dismiss();
            }
        }

        public static final class SaveRewardAdCallback extends FullScreenContentCallback {
            public final SaveRewardDialogListener dialogListener;

            public SaveRewardAdCallback(SaveRewardDialogListener listener) {
                this.dialogListener = listener;
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was dismissed.");
                // Every dismissal requests a new rewarded ad and closes the dialog, reward earned
                // or not.
                this.dialogListener.listener.adapter.loadRewardedAd();
                this.dialogListener.dialog.dismiss();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("StatusSliderAdapter", "Ad failed to show.");
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was shown");
                // After this, adapter.rewardedAd is null, so further watch taps save the image but
                // show no ad until the field is set again.
                this.dialogListener.listener.adapter.rewardedAd = null;
            }
        }
    }
}
