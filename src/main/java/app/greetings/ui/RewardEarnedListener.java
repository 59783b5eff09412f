/*
 * Runs once the user earns the reward from the ad that WatchAdClickListener started. It copies a
 * status from the StatusSliderAdapter2 to the clipboard, shows a toast and closes the watch-ad
 * dialog.
 */
package app.greetings.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final WatchAdClickListener clickListener;
    public RewardEarnedListener(WatchAdClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Handle the reward.
        Log.d("TAG", "The user earned the reward.");
        // The adapter and position come from the CopyButtonListener behind the dialog, so the
        // copied text belongs to the page whose copy button opened it.
        StatusSliderAdapter2 adapter = this.clickListener.copyListener.adapter;
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy", adapter.statuses.get(this.clickListener.copyListener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        this.clickListener.dialog.dismiss();
    }
}
