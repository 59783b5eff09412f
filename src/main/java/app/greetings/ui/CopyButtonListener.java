package app.greetings.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Copy button for a slider page. It either asks the user to watch an ad or copies the status
 * directly.
 */
public final class CopyButtonListener implements View.OnClickListener {
    public final int position;
    public final StatusSliderAdapter2 adapter;
    public CopyButtonListener(StatusSliderAdapter2 adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override public void onClick(View view) {
        // When the device is online, copying waits behind the watch-ad dialog. Otherwise the
        // text is copied immediately.
        if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watch = dialog.findViewById(R.id.btn_watch);
            Button cancel = dialog.findViewById(R.id.btn_cancle);
            TextView text = dialog.findViewById(R.id.text);
            text.setText(R.string.copy_request);

            // The dialog is passed along so that the reward or the ad's dismissal can close
            // it.
            watch.setOnClickListener(new WatchAdClickListener(this, dialog));

            cancel.setOnClickListener(new DialogCancelListener(dialog));
        }
        else {
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy", adapter.statuses.get(this.position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
