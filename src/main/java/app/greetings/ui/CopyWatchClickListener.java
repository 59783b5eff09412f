/*
 * Copies an adapter item's text to the clipboard, with a rewarded ad in between when
 * l_2.k(owner.context) returns true. A click opens a dialog, and its watch button hands off to
 * CopyWatchAdListener. That listener shows the adapter's shared rewardedAd. Its reward callback
 * does the copy, and its content callback nulls the ad once it is shown and requests a new one on
 * dismissal. The nested classes reach the adapter's context, items and rewardedAd through their
 * clickListener and owner fields, so they read that state when each event fires, not when they are
 * built.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Copy action for UkhaneListAdapter items. When online the copy is offered behind an ad
 * dialog; offline the text is copied at once.
 */
public final class CopyWatchClickListener implements View.OnClickListener {

    public final UkhaneListAdapter owner;

    /**
     * Item index fixed when the listener is built; the text is read from owner.items only at copy
     * time, so it must still be a valid index then.
     */
    public final int position;

    public void onClick(View view) {
        if (com.google.android.gms.internal.ads.l_2.k(this.owner.context)) {
            final Dialog dialog = new Dialog(this.owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The watch-ads layout is generic; only the message set below ties it to copying.
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.copy_request);
            watchButton.setOnClickListener(new CopyWatchAdListener(this, dialog));
            cancelButton.setOnClickListener(new CopyCancelClickListener(dialog));
        } else {
            ((ClipboardManager) this.owner.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", this.owner.items.get(this.position).text));
            Toast.makeText(this.owner.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class CopyCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public void onClick(View view) {
            this.dialog.dismiss();
        }

        public CopyCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
    }

    public static final class CopyWatchAdListener implements View.OnClickListener {
        public final CopyWatchClickListener clickListener;
        public final Dialog dialog;

        public void onClick(View view) {
            // With no ad loaded, the tap does nothing and the dialog stays open.
            if (this.clickListener.owner.rewardedAd != null) {
                this.clickListener.owner.rewardedAd.show((Activity) this.clickListener.owner.context, new CopyRewardCallback(this));
                this.clickListener.owner.rewardedAd.setFullScreenContentCallback(new CopyAdCallback(this));
            }
        }

        public CopyWatchAdListener(CopyWatchClickListener copyWatchClickListener, Dialog dialog) {
            this.clickListener = copyWatchClickListener;
            this.dialog = dialog;
        }

        public static final class CopyAdCallback extends FullScreenContentCallback {
            public final CopyWatchAdListener watchListener;

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("booksquoteadapter", "Ad was dismissed.");
                // Dismissal spends the shown ad, so a new one is requested before the dialog
                // closes; the dialog closes whether or not the reward fired.
                this.watchListener.clickListener.owner.loadRewardedAd();
                this.watchListener.dialog.dismiss();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show only logs: rewardedAd keeps its value and the dialog stays open.
                Log.d("booksquoteadapter", "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("booksquoteadapter", "Ad was shown");
                // Clearing the field as soon as the ad appears stops a second watch tap from
                // showing the same ad object.
                this.watchListener.clickListener.owner.rewardedAd = null;
            }

            public CopyAdCallback(CopyWatchAdListener copyWatchAdListener) {
                this.watchListener = copyWatchAdListener;
            }
        }

        public static final class CopyRewardCallback implements OnUserEarnedRewardListener {
            public final CopyWatchAdListener watchListener;

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                ((ClipboardManager) this.watchListener.clickListener.owner.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", this.watchListener.clickListener.owner.items.get(this.watchListener.clickListener.position).text));
                Toast.makeText(this.watchListener.clickListener.owner.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                this.watchListener.dialog.dismiss();
            }

            public CopyRewardCallback(CopyWatchAdListener copyWatchAdListener) {
                this.watchListener = copyWatchAdListener;
            }
        }
    }

    public CopyWatchClickListener(UkhaneListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
}
