package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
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
 * Download action for a StatusSliderAdapter2 item. It needs storage permission first. When l_2.k
 * is true the save is offered behind an ad dialog; otherwise the layout is saved at once.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final StatusSliderAdapter2 owner;

    public final StatusSliderAdapter2.StatusViewHolder entry;

    public void onClick(View view) {
        // A result of 0 is taken as granted.
        boolean hasPermission = ContextCompat.checkSelfPermission(this.owner.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!hasPermission) {
            // Only the request is made, with code 200. Nothing is saved on this tap, so the user
            // has to tap again after granting.
            ActivityCompat.requestPermissions((Activity) this.owner.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
        } else if (com.google.android.gms.internal.ads.l_2.k(this.owner.context)) {
            final Dialog dialog = new Dialog(this.owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watchAd = (Button) dialog.findViewById(R.id.btn_watch);
            Button canclBtn = (Button) dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.download_request);
            // From the dialog, saving happens only in DownloadRewardCallback, never from the
            // button press itself.
            watchAd.setOnClickListener(new DownloadWatchClickListener(this, dialog));
            canclBtn.setOnClickListener(new DownloadCancelClickListener(dialog));
        } else if (StatusSliderAdapter2.saveLayoutImage(this.owner, this.owner.context, entry.mainLayout) != null) {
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

    /**
     * The watch button renders the layout first. It shows the ad only if that render is non-null
     * and an ad is loaded. Otherwise the tap does nothing and the dialog stays open.
     */
    public static final class DownloadWatchClickListener implements View.OnClickListener {
        public final DownloadClickListener clickListener;
        public final Dialog dialog;

        public void onClick(View view) {
            if (StatusSliderAdapter2.saveLayoutImage(this.clickListener.owner, this.clickListener.owner.context, this.clickListener.entry.mainLayout) != null && this.clickListener.owner.rewardedAd != null) {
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
                this.watchListener.clickListener.owner.loadRewardedAd();
                this.watchListener.dialog.dismiss();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("StatusSliderAdapter", "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Clears rewardedAd so the same ad object is not shown twice. Until loadRewardedAd
                // sets it again, the watch button does nothing.
                Log.d("StatusSliderAdapter", "Ad was shown");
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
                rewardItem.getAmount();
                rewardItem.getType();
                StatusSliderAdapter2.saveBitmapToGallery(this.watchListener.clickListener.owner);
                this.watchListener.dialog.dismiss();
            }

            public DownloadRewardCallback(DownloadWatchClickListener downloadWatchClickListener) {
                this.watchListener = downloadWatchClickListener;
            }
        }
    }

    public DownloadClickListener(StatusSliderAdapter2 statusSliderAdapter2, StatusSliderAdapter2.StatusViewHolder statusItemHolder) {
        this.owner = statusSliderAdapter2;
        this.entry = statusItemHolder;
    }
}
