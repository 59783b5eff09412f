/*
 * Saves the image of a StatusSliderAdapter2 row to the gallery after checking the storage
 * permission. Without WRITE_EXTERNAL_STORAGE it only requests the permission and returns, so the
 * user must tap again once it is granted. With the permission, the row's mainLayout is written
 * through StatusSliderAdapter.saveWatermarkedImage, and saveImageToGallery(adapter) then finishes
 * the save. When l_2.k(adapter.context) returns true, that gallery step waits for a rewarded ad's
 * reward inside a watch/cancel dialog. The ad callbacks share adapter.rewardedAd: it is set to
 * null once the ad is shown and reloaded with loadRewardedAd when the ad is dismissed.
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

public final class ImageDownloadClickListener implements View.OnClickListener {

    /**
     * Supplies context, the rewardedAd field and loadRewardedAd. The holder below supplies
     * mainLayout, the view that is rendered to the image.
     */
    public final StatusSliderAdapter adapter;
    public final StatusSliderAdapter2.StatusViewHolder holder;

    public ImageDownloadClickListener(StatusSliderAdapter adapter,
                                      StatusSliderAdapter2.StatusViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(adapter.context, permission);
        // Permission missing: request it and go no further on this tap. Nothing is saved until a
        // later tap finds the permission granted.
        if (grant != PackageManager.PERMISSION_GRANTED) {
            // adapter.context must be an Activity, or this cast throws ClassCastException.
            ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{permission}, 200);
        } else {

            // When l_2.k returns true, a watch/cancel dialog gates the gallery save. When it
            // returns false, the else branch saves at once.
            if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
                //Ads
                final Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button watchButton = dialog.findViewById(R.id.btn_watch);
                Button cancelButton = dialog.findViewById(R.id.btn_cancle);
                TextView text = dialog.findViewById(R.id.text);
                // The same layout as the copy dialog is reused, with only the message text changed
                // to the download request.
                text.setText(R.string.download_request);

                watchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The watermarked image is written before any ad is shown. If the file is
                        // null or no rewarded ad is held, the tap does nothing more and the dialog
                        // stays open.
                        File imageFile = StatusSliderAdapter.saveWatermarkedImage(adapter, adapter.context, holder.mainLayout);
                        if (imageFile != null) {
                            RewardedAd rewardedAd = adapter.rewardedAd;
                            if (rewardedAd != null) {
                                // adapter.context must be an Activity, or this cast throws
                                // ClassCastException.
                                Activity activityContext = (Activity) adapter.context;
                                rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        Log.d("TAG", "The user earned the reward.");
                                        // saveImageToGallery takes only the adapter, so what it
                                        // saves comes from the adapter's fields, not from the
                                        // imageFile local.
                                        StatusSliderAdapter.saveImageToGallery(adapter);
                                        dialog.dismiss();
                                    }
                                });
                                // Registered on the ad just shown, read again through the field
                                // before onAdShowedFullScreenContent clears it.
                                adapter.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        Log.d("StatusSliderAdapter", "Ad was dismissed.");
                                        // Loading a new ad on dismissal gives the next tap an ad
                                        // to show. Dismissing the dialog also covers an ad closed
                                        // without a reward.
                                        adapter.loadRewardedAd();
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
                                        // Once cleared, further watch taps find no ad and do
                                        // nothing until loadRewardedAd refills the field.
                                        adapter.rewardedAd = null;
                                    }
                                });
                            }
                        }

                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                // No dialog here: the image is written and, if a file came back, saved to the
                // gallery straight away. Otherwise a toast reports the failure.
                File imageFile = StatusSliderAdapter.saveWatermarkedImage(adapter, adapter.context, holder.mainLayout);
                if (imageFile != null) {
                    StatusSliderAdapter.saveImageToGallery(adapter);
                } else {
                    Toast.makeText(adapter.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
