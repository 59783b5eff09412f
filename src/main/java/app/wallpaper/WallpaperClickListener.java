/*
 * Sets the row's image as the device wallpaper. When l_2.k returns true, onClick opens a
 * full-width dialog with a pulse countdown starting at 7. When the countdown finishes,
 * WallpaperRewardListener closes the dialog. If a rewarded interstitial is loaded it shows that
 * ad, and WallpaperApplyListener sets the wallpaper once the reward is earned; otherwise it sets
 * the wallpaper at once. Both setting paths call GreetingsAdapter.loadBitmap with the holder's
 * image, then pass adapter.bitmap to WallpaperManager.setBitmap.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.internal.ads.l_2;
import com.gusakov.library.PulseCountDown;
import com.jaibhim_shayari_wishes_greetings.R;
import countdown.CountdownListener;

import java.io.IOException;

public final class WallpaperClickListener implements View.OnClickListener {
    public final GreetingsAdapter adapter;
    public final GreetingsAdapter.GreetingsViewHolder viewHolder;

    public WallpaperClickListener(GreetingsAdapter adapter, GreetingsAdapter.GreetingsViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // When offline no dialog opens; a long toast asks the user to
        // retry.
        if (l_2.k(this.adapter.context)) {
            Dialog dialog = new Dialog(this.adapter.context);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // Width MATCH_PARENT makes the dialog span the screen, while its height follows the
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.wallpaper_request);
            PulseCountDown countdown = dialog.findViewById(R.id.pulseCountDown);
            // The start value is set before start(), which receives the listener to call when the
            // countdown ends.
            countdown.setStartValue(7);
            countdown.start(new WallpaperRewardListener(this, dialog));
            cancelButton.setOnClickListener(new WallpaperDismissListener(dialog));
        } else {
            Toast.makeText(this.adapter.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Countdown-end handler. It reads adapter.rewardedInterstitialAd when the countdown ends, not
     * when the dialog opened, so an ad that finishes loading during the countdown is used.
     */
    public static final class WallpaperRewardListener implements CountdownListener {
        public final Dialog dialog;
        public final WallpaperClickListener clickListener;

        public WallpaperRewardListener(WallpaperClickListener listener, Dialog dialog) {
            this.clickListener = listener;
            this.dialog = dialog;
        }

        @Override
        public final void onCountdownFinished() {
            // The dialog is closed first, before any ad shows or the wallpaper changes.
            this.dialog.dismiss();
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.clickListener.adapter.context);
            RewardedInterstitialAd interstitialAd = this.clickListener.adapter.rewardedInterstitialAd;
            Context context = this.clickListener.adapter.context;
            // With an interstitial loaded, the wallpaper is set only from
            // WallpaperApplyListener.onUserEarnedReward. Without one, it is set right here.
            if (interstitialAd != null) {
                // No screen callback is set here; the one attached by InterstitialLoadCallback
                // clears the adapter's field when this ad is dismissed or fails to show.
                interstitialAd.show((Activity) context, new WallpaperApplyListener(this, wallpaperManager));
            } else {
                GreetingsAdapter.loadBitmap(this.clickListener.adapter, context, this.clickListener.viewHolder.image);
                try {
                    // API 24 and later also name the system wallpaper; older releases call setBitmap, which
                    // declares IOException.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(this.clickListener.adapter.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wallpaperManager.setBitmap(this.clickListener.adapter.bitmap);
                    }
                    // The success toast is reached only if setBitmap returns normally. A
                    // NullPointerException or IOException skips it and only prints a stack trace.
                    Toast.makeText(context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reward handler for the interstitial; closing the ad before the reward leaves the
         * wallpaper unchanged.
         */
        public static final class WallpaperApplyListener implements OnUserEarnedRewardListener {
            public final WallpaperManager wallpaperManager;
            public final WallpaperRewardListener rewardListener;

            public WallpaperApplyListener(WallpaperRewardListener listener, WallpaperManager manager) {
                this.rewardListener = listener;
                this.wallpaperManager = manager;
            }

            @Override
            public final void onUserEarnedReward(RewardItem reward) {
                GreetingsAdapter adapter = this.rewardListener.clickListener.adapter;
                Context context = adapter.context;
                GreetingsAdapter.GreetingsViewHolder viewHolder = this.rewardListener.clickListener.viewHolder;

                WallpaperManager manager = this.wallpaperManager;

                // Same steps as the no-ad branch of onCountdownFinished, using the
                // WallpaperManager captured when the countdown ended.
                GreetingsAdapter.loadBitmap(adapter, context, viewHolder.image);
                try {
                    // From API 24 the call passes a null crop hint (the whole image), allowBackup
                    // true and FLAG_SYSTEM, so only the home-screen wallpaper changes; earlier
                    // releases use the one-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        manager.setBitmap(this.rewardListener.clickListener.adapter.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        manager.setBitmap(this.rewardListener.clickListener.adapter.bitmap);
                    }
                    Toast.makeText(context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                } catch (NullPointerException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancel handler: only closes the dialog.
     */
    public static final class WallpaperDismissListener implements View.OnClickListener {
        public final Dialog dialog;

        public WallpaperDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }
}
