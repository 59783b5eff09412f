/*
 * Handles the copy tap for one list item. When l_2.k returns true for the adapter's context,
 * onClick opens a dialog: its watch button shows the adapter's rewarded ad and its cancel button
 * closes the dialog. In that path the text is copied only in RewardEarnedListener, after the
 * reward. Otherwise onClick copies at once. The nested listeners reach the adapter, position and
 * dialog through back-references. RewardAdCallback clears adapter.rewardedAd once the ad shows and
 * requests another ad when it closes.
 */
package app.wallpaper;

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

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.l_2;
import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Copies one item's text to the clipboard. When online this happens only after a
 * rewarded ad; otherwise it happens at once.
 */
public final class CopyClickListener implements View.OnClickListener {
    /**
     * Index into adapter.items, fixed when the listener is made. It is read again when the reward
     * arrives, so the text copied is whatever sits at that index at that moment.
     */
    public final int position;
    public final GreetingsAdapter adapter;

    public CopyClickListener(GreetingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        if (l_2.k(context)) {
            Dialog dialog = new Dialog(context);
            // FEATURE_NO_TITLE must be requested before setContentView, which
            // would otherwise throw.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            // Both buttons come from layout_watchads_dialog, which SaveClickListener also uses;
            // here the dialog's text view is set to the copy request string.
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.copy_request);
            // A watch tap does not close the dialog; it is closed by the reward handler or when
            // the ad is dismissed.
            watchButton.setOnClickListener(new RewardDialogClickListener(this, dialog));
            cancelButton.setOnClickListener(new DialogDismissListener(dialog));
            return;
        }

        // The clip label "Copy", the item lookup and the toast are repeated in
        // RewardEarnedListener.onUserEarnedReward, so both paths copy the same text.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy", this.adapter.items.get(this.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

    }

    /**
     * Cancel handler: closes the dialog and copies nothing.
     */
    public static final class DialogDismissListener implements View.OnClickListener {
        public final Dialog dialog;

        public DialogDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    /**
     * Watch-button handler. If adapter.rewardedAd is null the tap does nothing and the dialog
     * stays open.
     */
    public static final class RewardDialogClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final CopyClickListener listener;

        public RewardDialogClickListener(CopyClickListener listener, Dialog dialog) {
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            GreetingsAdapter adapter = this.listener.adapter;
            RewardedAd rewardedAd = adapter.rewardedAd;
            if (rewardedAd != null) {
                Context context = adapter.context;
                rewardedAd.show((Activity) context, new RewardEarnedListener(this));
                // adapter.rewardedAd is read again here, so it must still refer to the ad shown on
                // the line above when the callback is attached.
                adapter.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
            }
        }

        /**
         * Copies the item at the stored position and closes the dialog. Dismissing the ad without
         * earning the reward copies nothing.
         */
        public static final class RewardEarnedListener implements OnUserEarnedRewardListener {
            public final RewardDialogClickListener dialogListener;

            public RewardEarnedListener(RewardDialogClickListener listener) {
                this.dialogListener = listener;
            }

            @Override
            public final void onUserEarnedReward(RewardItem reward) {
                Log.d("TAG", "The user earned the reward.");
                ClipboardManager clipboard = (ClipboardManager) this.dialogListener.listener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", this.dialogListener.listener.adapter.items.get(this.dialogListener.listener.position).text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this.dialogListener.listener.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                this.dialogListener.dialog.dismiss();
            }
        }

        public static final class RewardAdCallback extends FullScreenContentCallback {
            public final RewardDialogClickListener dialogListener;

            public RewardAdCallback(RewardDialogClickListener listener) {
                this.dialogListener = listener;
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was dismissed.");
                // Every dismissal requests a new rewarded ad and closes the dialog, whether or not
                // the reward was earned.
                this.dialogListener.listener.adapter.loadRewardedAd();
                this.dialogListener.dialog.dismiss();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show leaves adapter.rewardedAd and the dialog as they were.
                Log.d("StatusSliderAdapter", "Ad failed to show.");
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                Log.d("StatusSliderAdapter", "Ad was shown");
                // With the field cleared as soon as the ad shows, further watch taps find null and
                // do nothing until adapter.rewardedAd is set again.
                this.dialogListener.listener.adapter.rewardedAd = null;
            }
        }
    }
}
