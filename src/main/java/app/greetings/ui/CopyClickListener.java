/*
 * Handles a tap on a BooksQuoteAdapter quote by putting items.get(position).text on the clipboard
 * as plain text and showing a short toast. When l_2.k(adapter.context) returns true, the copy is
 * gated behind a dialog from layout_watchads_dialog with watch and cancel buttons, and it runs
 * only inside the reward callback of adapter.rewardedAd. The ad callbacks share that adapter
 * field. It is set to null once the ad is shown and refilled by adapter.loadAds() when the ad is
 * dismissed, so the next tap needs a fresh load to find an ad.
 */
package app.greetings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Copies the quote at position to the clipboard. Offline it copies at once. Online the copy waits
 * for a rewarded ad's reward callback.
 */
public final class CopyClickListener implements View.OnClickListener {

    /**
     * Supplies context, items, the rewardedAd field and loadAds. The listener reads and writes
     * these on the adapter directly each time instead of keeping its own copies.
     */
    public final BooksQuoteAdapter adapter;
    /**
     * Adapter position captured when the listener was built. It indexes adapter.items at copy
     * time, so the list must still hold that index when the copy runs.
     */
    public final int position;

    public CopyClickListener(BooksQuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When l_2.k returns true, the dialog path below runs. When it returns false, the else
        // branch copies at once with no dialog.
        if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
            final Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            // The buttons and text view are looked up on the dialog after setContentView, because
            // findViewById on a Dialog searches only the content view already set.
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            TextView textView = dialog.findViewById(R.id.text);
            textView.setText(R.string.copy_request);


            watchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The ad is read once into a local. If it is null, the watch tap does nothing
                    // and the dialog stays open until cancel is pressed.
                    RewardedAd rewardedAd = adapter.rewardedAd;
                    if (rewardedAd != null) {
                        // adapter.context must be an Activity, or this cast throws
                        // ClassCastException.
                        rewardedAd.show((Activity) adapter.context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                Log.d("TAG", "The user earned the reward.");
                                // The copy and the dialog dismissal happen only here, so they wait
                                // until the user has earned the reward.
                                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Copy", adapter.items.get(position).text);
                                clipboard.setPrimaryClip(clip);

                                Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                        // Registered right after show on the same ad, read again through the
                        // field. onAdShowedFullScreenContent below later clears that field.
                        adapter.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("booksquoteadapter", "Ad was dismissed.");
                                // Reloading on dismissal refills adapter.rewardedAd for the next
                                // tap. Dismissing the dialog here also closes it when the ad is
                                // closed without a reward.
                                adapter.loadAds();
                                dialog.dismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.d("booksquoteadapter", "Ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("booksquoteadapter", "Ad was shown");
                                // With the field cleared, a second tap before loadAds completes
                                // sees null and does nothing.
                                adapter.rewardedAd = null;
                            }
                        });
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // Same steps as the reward path: ClipData labelled "Copy" holding the item's text, set
            // as the primary clip, then a short toast.
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy", adapter.items.get(position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

        }
    }
}
