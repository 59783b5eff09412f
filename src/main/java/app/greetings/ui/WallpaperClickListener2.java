/*
 * Sets the item's rendered layout as the home screen wallpaper after a countdown dialog, which
 * appears only when l_2.k(owner.context) returns true. When the countdown ends, the dialog closes.
 * If the adapter holds a rewarded interstitial, it is shown and the wallpaper is set in its reward
 * callback; otherwise the layout is rendered and set at once. Both paths render through
 * saveLayoutImageQuietly and then read the adapter's shared bitmap field, so the render must come
 * first. This file reads rewardedInterstitialAd but never clears it; the ad's content callback
 * does that.
 */
package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gusakov.library.PulseCountDown;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jaibhim_shayari_wishes_greetings.R;

import countdown.CountdownListener;

import java.io.IOException;

/**
 * Sets the rendered item layout as the wallpaper after a countdown dialog. When offline,
 * only a toast is shown.
 */
public final class WallpaperClickListener2 implements View.OnClickListener {

    public final StatusSliderAdapter2 owner;

    /**
     * Fixed at construction; its mainLayout is rendered only when the countdown ends or the reward
     * arrives, not at click time.
     */
    public final StatusSliderAdapter2.StatusViewHolder holder;

    public void onClick(View view) {
        if (com.google.android.gms.internal.ads.l_2.k(this.owner.context)) {
            final Dialog dialog = new Dialog(this.owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // The dialog spans the full screen width and wraps its content vertically.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button cancel = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.wallpaper_request);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7. The wallpaper work lives in the callback passed to start; the
            // cancel button only closes the dialog.
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new WallpaperAdDialogCallback(this, dialog));
            cancel.setOnClickListener(new WallpaperCancelClickListener(dialog));
        } else {
            // When l_2.k returns false, nothing is rendered or set; only a long toast appears.
            Toast.makeText(this.owner.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }

    public static final class WallpaperCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public void onClick(View view) {
            this.dialog.dismiss();
        }

        public WallpaperCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
    }

    public static final class WallpaperAdDialogCallback implements CountdownListener {
        public final WallpaperClickListener2 clickListener;
        public final Dialog dialog;

        @Override
        public void onCountdownFinished() {
            // The dialog closes before any ad or wallpaper work, so it is gone in both branches.
            this.dialog.dismiss();
            // Fetched once and handed to the reward callback, which later sets the wallpaper
            // through this same manager.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.clickListener.owner.context);
            if (this.clickListener.owner.rewardedInterstitialAd != null) {
                // Returning leaves the wallpaper to the reward callback, so closing the ad without
                // earning the reward sets nothing.
                this.clickListener.owner.rewardedInterstitialAd.show((Activity) this.clickListener.owner.context, new WallpaperRewardCallback(this, wallpaperManager));
                return;
            }
            // The render's result is not checked; the wallpaper is set from whatever owner.bitmap
            // holds afterwards.
            StatusSliderAdapter2.saveLayoutImageQuietly(this.clickListener.owner, this.clickListener.owner.context, this.clickListener.holder.mainLayout);
            try {
                // The FLAG_SYSTEM setBitmap is used from API 24 up, and setBitmap below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A null crop hint uses the whole bitmap, true allows the wallpaper to be
                    // backed up, and FLAG_SYSTEM sets the home screen only, leaving the lock
                    // screen as it was.
                    wallpaperManager.setBitmap(this.clickListener.owner.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    Toast.makeText(this.clickListener.owner.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                } else {
                    wallpaperManager.setBitmap(this.clickListener.owner.bitmap);
                    Toast.makeText(this.clickListener.owner.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException | IOException e) {
                // The success toast comes after setBitmap, so a caught failure prints the stack
                // trace and shows no toast.
                e.printStackTrace();
            }
        }

        public WallpaperAdDialogCallback(WallpaperClickListener2 wallpaperClickListener2, Dialog dialog) {
            this.clickListener = wallpaperClickListener2;
            this.dialog = dialog;
        }

        public static final class WallpaperRewardCallback implements OnUserEarnedRewardListener {
            public final WallpaperAdDialogCallback dialogCallback;
            public final WallpaperManager manager;

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Rendering at reward time captures what the holder shows when the reward arrives,
                // not what it showed at click time.
                StatusSliderAdapter2.saveLayoutImageQuietly(this.dialogCallback.clickListener.owner, this.dialogCallback.clickListener.owner.context, this.dialogCallback.clickListener.holder.mainLayout);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        this.manager.setBitmap(this.dialogCallback.clickListener.owner.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(this.dialogCallback.clickListener.owner.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                        // Returning here keeps the single-argument setBitmap below from running as
                        // well.
                        return;
                    }
                    this.manager.setBitmap(this.dialogCallback.clickListener.owner.bitmap);
                    Toast.makeText(this.dialogCallback.clickListener.owner.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
            }

            public WallpaperRewardCallback(WallpaperAdDialogCallback wallpaperAdDialogCallback, WallpaperManager wallpaperManager) {
                this.dialogCallback = wallpaperAdDialogCallback;
                this.manager = wallpaperManager;
            }
        }
    }

    public WallpaperClickListener2(StatusSliderAdapter2 owner, StatusSliderAdapter2.StatusViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
