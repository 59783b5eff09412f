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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jaibhim_shayari_wishes_greetings.R;

import java.io.File;

/**
 * Saves the row's layout as a watermarked image. Offline it saves at once. Online the gallery save
 * waits for a rewarded ad's reward callback.
 */
public final class ImageDownloadClickListener implements View.OnClickListener {

    public final StatusSliderAdapter fragment;
    public final StatusSliderAdapter2.StatusViewHolder item;

    public ImageDownloadClickListener(StatusSliderAdapter fragment,
                                      StatusSliderAdapter2.StatusViewHolder item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(fragment.context, permission);
        // Unless the result is PERMISSION_GRANTED, nothing is saved on this tap, and the user has
        // to tap again after granting.
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            // fragment.context must be an Activity, or this cast throws ClassCastException.
            ActivityCompat.requestPermissions((Activity) fragment.context, permission_list, 200);
        } else {

            boolean internet_status = com.google.android.gms.internal.ads.l_2.k(fragment.context);
            if (internet_status) {
                //Ads
                final Dialog dialog = new Dialog(fragment.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button watchad_btn = dialog.findViewById(R.id.btn_watch);
                Button Cancel_btn = dialog.findViewById(R.id.btn_cancle);
                TextView text_tv = dialog.findViewById(R.id.text);
                text_tv.setText(R.string.download_request);

                watchad_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The watermarked image is written before any ad is shown. If the file is
                        // null or no rewarded ad is held, the tap does nothing more and the dialog
                        // stays open.
                        File imageUri = StatusSliderAdapter.saveWatermarkedImage(fragment, fragment.context, item.mainLayout);
                        if (imageUri != null) {
                            RewardedAd rewardedAd = fragment.rewardedAd;
                            if (rewardedAd != null) {
                                Activity activityContext = (Activity) fragment.context;
                                rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        Log.d("TAG", "The user earned the reward.");
                                        rewardItem.getAmount();
                                        rewardItem.getType();
                                        // The gallery save on the online path happens only inside
                                        // this reward callback.
                                        StatusSliderAdapter.saveImageToGallery(fragment);
                                        dialog.dismiss();
                                    }
                                });
                                fragment.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        Log.d("StatusSliderAdapter", "Ad was dismissed.");
                                        fragment.loadRewardedAd();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.d("StatusSliderAdapter", "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("StatusSliderAdapter", "Ad was shown");
                                        // Clearing the field drops the shown ad, so later taps
                                        // skip the ad branch until the field is set again.
                                        fragment.rewardedAd = null;
                                    }
                                });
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
                // With no connection there is no dialog and no ad. The image is saved directly,
                // with a toast if the save returns null.
                File imageUri = StatusSliderAdapter.saveWatermarkedImage(fragment, fragment.context, item.mainLayout);
                if (imageUri != null) {
                    StatusSliderAdapter.saveImageToGallery(fragment);
                } else {
                    Toast.makeText(fragment.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
