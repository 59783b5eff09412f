/*
 * Reaches the adapter through WatchAdClickListener2's copyListener, copies that item's text to the
 * clipboard, confirms with a toast and dismisses the click listener's dialog.
 */
package app.greetings.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Runs when the reward is earned. It copies the item text at the saved position and closes the
 * dialog.
 */
public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final WatchAdClickListener2 clickListener;

    public RewardEarnedListener2(WatchAdClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Handle the reward.
        Log.d("TAG", "The user earned the reward.");

        // getSystemService with CLIPBOARD_SERVICE returns the ClipboardManager, hence the cast;
        // the adapter's context is used because this listener keeps none of its own.
        ClipboardManager clipboard = (ClipboardManager) clickListener.copyListener.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads items at the position captured in CopyClickListener3. If the list has changed
        // since, this copies whatever item now sits there.
        ClipData clip = ClipData.newPlainText("Copy", clickListener.copyListener.adapter.items.get(clickListener.copyListener.position).text);
        // setPrimaryClip replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(clickListener.copyListener.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        // Dismissed last, after the copy and the toast, so the dialog stays up until the text is
        // on the clipboard.
        clickListener.dialog.dismiss();

    }
}
