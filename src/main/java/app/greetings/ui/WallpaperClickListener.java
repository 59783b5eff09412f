/*
 * Sets the system wallpaper from adapter.bitmap for a StatusSliderAdapter2 row. When
 * l_2.k(adapter.context) returns true, this happens after a countdown dialog; otherwise a toast
 * asks the user to check the connection. After the countdown, a held
 * adapter.rewardedInterstitialAd is shown, and the wallpaper is set only in its reward callback.
 * With no ad held, the wallpaper is set at once. Both paths first call saveImageQuietly with the
 * row's mainLayout and then read adapter.bitmap, so the wallpaper uses whatever bitmap the adapter
 * holds at that moment.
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

import androidx.annotation.NonNull;

import com.gusakov.library.PulseCountDown;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.jaibhim_shayari_wishes_greetings.R;

import countdown.CountdownListener;

import java.io.IOException;

public final class WallpaperClickListener implements View.OnClickListener {

    /**
     * Supplies context, bitmap and rewardedInterstitialAd. The holder below supplies mainLayout,
     * the view passed to saveImageQuietly.
     */
    public final StatusSliderAdapter adapter;
    public final StatusSliderAdapter2.StatusViewHolder holder;

    public WallpaperClickListener(StatusSliderAdapter adapter,
                                  StatusSliderAdapter2.StatusViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
            final Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // Stretches the dialog window to the full screen width, with height fitting its
            // content. This is set before show so the first layout uses it.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            // This layout has no watch button. The countdown alone moves the flow on, and cancel
            // is the only control.
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            TextView text = dialog.findViewById(R.id.text);
            text.setText(R.string.wallpaper_request);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7. The callback passed to start dismisses the dialog and then
            // sets the wallpaper.
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new CountdownListener() {
                @Override
                public void onCountdownFinished() {
                    // The dialog closes before either path runs, so the ad or the wallpaper change
                    // is not shown under it.
                    dialog.dismiss();
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.context);
                    // This listener never clears the field. InterstitialContentCallback sets it to
                    // null when the ad is dismissed or fails to show.
                    RewardedInterstitialAd interstitialAd = adapter.rewardedInterstitialAd;
                    if (interstitialAd != null) {
                        // adapter.context must be an Activity, or this cast throws
                        // ClassCastException.
                        Activity activityContext = (Activity) adapter.context;
                        interstitialAd.show(activityContext, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // The row is saved first so that adapter.bitmap is read after
                                // saveImageQuietly has run.
                                StatusSliderAdapter.saveImageQuietly(adapter, adapter.context, holder.mainLayout);
                                try {
                                    // API 24 and up go through the FLAG_SYSTEM setBitmap, and older versions call
                                    // setBitmap directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // A null crop hint uses the whole bitmap, true allows the
                                        // backup, and FLAG_SYSTEM targets only the system
                                        // wallpaper. The toast runs only if setBitmap returns
                                        // without throwing.
                                        wallpaperManager.setBitmap(adapter.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                        Toast.makeText(adapter.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                                    } else {
                                        wallpaperManager.setBitmap(adapter.bitmap);
                                        Toast.makeText(adapter.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                                    }
                                } catch (NullPointerException | IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // No ad is loaded, so the same save-then-set steps run without waiting for
                        // a reward.
                        StatusSliderAdapter.saveImageQuietly(adapter, adapter.context, holder.mainLayout);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                wallpaperManager.setBitmap(adapter.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                Toast.makeText(adapter.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                            } else {
                                wallpaperManager.setBitmap(adapter.bitmap);
                                Toast.makeText(adapter.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                            }
                        } catch (NullPointerException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Cancel only closes the dialog.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            // When l_2.k returns false, nothing is saved or set; only this toast is shown.
            Toast.makeText(adapter.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }
}
