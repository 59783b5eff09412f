/*
 * Saves an item's rendered layout to the gallery. The save is gated by storage permission and,
 * when l_2.k(owner.context) returns true, by a rewarded ad. Without WRITE_EXTERNAL_STORAGE a click
 * only requests it and ends, so the user must tap again after granting. On the ad path, the layout
 * is rendered when the watch button is tapped, before the ad shows, and the gallery save runs in
 * the reward callback. Otherwise render and save run back to back. Nested callbacks reach the
 * adapter's context, holder and rewardedAd through their clickListener field.
 */
package app.greetings.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Download action for a StatusSliderAdapter2 item. It needs storage permission first. When online
 * the save is offered behind an ad dialog; otherwise the layout is saved at once.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final StatusSliderAdapter2 owner;

    /**
     * The holder whose mainLayout is rendered; it is fixed at construction, so the render captures
     * whatever that holder shows when the click arrives.
     */
    public final StatusSliderAdapter2.StatusViewHolder holder;

    public void onClick(View view) {
        boolean hasPermission = ContextCompat.checkSelfPermission(this.owner.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Request code 200 identifies this request in the activity's permission result; this
            // listener does not wait for that result.
            ActivityCompat.requestPermissions((Activity) this.owner.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        } else if (com.google.android.gms.internal.ads.l_2.k(this.owner.context)) {
            final Dialog dialog = new Dialog(this.owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.download_request);
            watchButton.setOnClickListener(new DownloadWatchClickListener(this, dialog));
            cancelButton.setOnClickListener(new DownloadCancelClickListener(dialog));
        } else if (StatusSliderAdapter2.saveLayoutImage(this.owner, this.owner.context, holder.mainLayout) != null) {
            StatusSliderAdapter2.saveBitmapToGallery(this.owner);
        } else {
            Toast.makeText(this.owner.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class DownloadCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public void onClick(View view) {
            this.dialog.dismiss();
        }

        public DownloadCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
    }

    public static final class DownloadWatchClickListener implements View.OnClickListener {
        public final DownloadClickListener clickListener;
        public final Dialog dialog;

        public void onClick(View view) {
            // Both must hold; a failed render or a missing ad makes the tap do nothing and leaves
            // the dialog open. The render runs first, so it happens even when no ad is loaded.
            if (StatusSliderAdapter2.saveLayoutImage(this.clickListener.owner, this.clickListener.owner.context, this.clickListener.holder.mainLayout) != null && this.clickListener.owner.rewardedAd != null) {
                this.clickListener.owner.rewardedAd.show((Activity) this.clickListener.owner.context, new DownloadRewardCallback(this));
                this.clickListener.owner.rewardedAd.setFullScreenContentCallback(new DownloadAdCallback(this));
            }
        }

        public DownloadWatchClickListener(DownloadClickListener downloadClickListener, Dialog dialog) {
            this.clickListener = downloadClickListener;
            this.dialog = dialog;
        }

        public static final class DownloadAdCallback extends FullScreenContentCallback {
            public final DownloadWatchClickListener watchListener;

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was dismissed.");
                // The spent ad is replaced by a new load request and the dialog is closed, whether
                // or not a reward was earned.
                this.watchListener.clickListener.owner.loadRewardedAd();
                this.watchListener.dialog.dismiss();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show only logs; the dialog and the rendered image are left as they are.
                Log.d("StatusSliderAdapter", "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was shown");
                // Nulling the field once the ad is on screen stops a second tap from showing the
                // same ad.
                this.watchListener.clickListener.owner.rewardedAd = null;
            }

            public DownloadAdCallback(DownloadWatchClickListener downloadWatchClickListener) {
                this.watchListener = downloadWatchClickListener;
            }
        }

        public static final class DownloadRewardCallback implements OnUserEarnedRewardListener {
            public final DownloadWatchClickListener watchListener;

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                // The bitmap rendered before the ad is saved only here, so closing the ad early
                // saves nothing.
                StatusSliderAdapter2.saveBitmapToGallery(this.watchListener.clickListener.owner);
                this.watchListener.dialog.dismiss();
            }

            public DownloadRewardCallback(DownloadWatchClickListener downloadWatchClickListener) {
                this.watchListener = downloadWatchClickListener;
            }
        }
    }

    public DownloadClickListener(StatusSliderAdapter2 owner, StatusSliderAdapter2.StatusViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
