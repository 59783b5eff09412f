package app.greetings.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Runs when the reward is earned. It copies the status at the position captured when the copy
 * button was bound, then closes the dialog.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final WatchAdClickListener outer;
    public RewardEarnedListener(WatchAdClickListener woa){
        this.outer = woa;
    }
    @Override public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Handle the reward.
        Log.d("TAG", "The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
        StatusSliderAdapter2 ba = this.outer.outer.adapter;
        ClipboardManager clipboard = (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the position captured by CopyButtonListener, not the page currently visible.
        ClipData clip = ClipData.newPlainText("Copy", ba.statuses.get(this.outer.outer.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ba.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        this.outer.dialog.dismiss();
    }
}
