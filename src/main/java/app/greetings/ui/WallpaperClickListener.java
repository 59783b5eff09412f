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

/**
 * Sets the row's image as wallpaper after a countdown, showing an interstitial first when one is
 * held. Offline it only shows a toast.
 */
public final class WallpaperClickListener implements View.OnClickListener {

    public final StatusSliderAdapter fragment;
    public final StatusSliderAdapter2.StatusViewHolder item;

    public WallpaperClickListener(StatusSliderAdapter fragment,
                                  StatusSliderAdapter2.StatusViewHolder item) {
        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        boolean internet_status = com.google.android.gms.internal.ads.l_2.k(fragment.context);
        if (internet_status) {
            final Dialog dialog = new Dialog(fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            Button Cancel_btn = dialog.findViewById(R.id.btn_cancle);
            TextView text_tv = dialog.findViewById(R.id.text);
            text_tv.setText(R.string.wallpaper_request);
            PulseCountDown pulseCountDown = dialog.findViewById(R.id.pulseCountDown);
            // The countdown starts at 7. The callback passed to start dismisses the dialog and then
            // sets the wallpaper.
            pulseCountDown.setStartValue(7);
            pulseCountDown.start(new CountdownListener() {
                @Override
                public void onCountdownFinished() {
                    dialog.dismiss();
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(fragment.context);
                    RewardedInterstitialAd interstitialAd = fragment.interstitialAd;
                    if (interstitialAd != null) {
                        // fragment.context must be an Activity, or this cast throws
                        // ClassCastException.
                        Activity activityContext = (Activity) fragment.context;
                        // With an ad held, the wallpaper is set only inside this callback, not
                        // right after the countdown.
                        interstitialAd.show(activityContext, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem yw) {
                                StatusSliderAdapter.saveImageQuietly(fragment, fragment.context, item.mainLayout);
                                try {
                                    // API 24 and up go through the FLAG_SYSTEM setBitmap, and older versions call
                                    // setBitmap directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(fragment.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                        Toast.makeText(fragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                                    } else {
                                        wallpaperManager.setBitmap(fragment.bitmap);
                                        Toast.makeText(fragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                                    }
                                } catch (NullPointerException | IOException e) {
                                    // Either failure is only logged. The success toast comes after
                                    // the call, so it is skipped.
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // No ad is held, so the image is saved and the wallpaper is set right
                        // away.
                        StatusSliderAdapter.saveImageQuietly(fragment, fragment.context, item.mainLayout);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                wallpaperManager.setBitmap(fragment.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                Toast.makeText(fragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                            } else {
                                wallpaperManager.setBitmap(fragment.bitmap);
                                Toast.makeText(fragment.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                            }
                        } catch (NullPointerException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            Cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(fragment.context, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }
    }
}
