/*
 * Handles a tap on the copy control of one StatusSliderAdapter row. When the check on
 * adapter.context returns true, it shows a dialog asking the user to watch an ad and hands itself
 * and the dialog to WatchAdClickListener2. Otherwise it puts the row's text on the clipboard at
 * once and shows a toast.
 */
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
 * Copy action for StatusSliderAdapter rows. The text is either copied behind a rewarded-ad dialog
 * or copied directly.
 */
public final class CopyClickListener3 implements View.OnClickListener {
    public final StatusSliderAdapter adapter;
    /**
     * Row index into adapter.items. It is fixed when the listener is made and read only when the
     * copy happens.
     */
    public final int position;

    public CopyClickListener3(StatusSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(final View view) {
        // Only this check picks the path. The dialog path copies nothing itself.
        if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
            final Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();

            // The views are looked up after setContentView, because before that call the dialog
            // has no layout to search.
            Button btn_watch = dialog.findViewById(R.id.btn_watch);
            Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
            TextView text = dialog.findViewById(R.id.text);
            text.setText(R.string.copy_request);


            // Watch copies the text and closes the dialog through the reward callback. Cancel only
            // closes it.
            btn_watch.setOnClickListener(new WatchAdClickListener2(this, dialog));

            btn_cancle.setOnClickListener(new CancelClickListener(dialog));

        } else {
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copy", adapter.items.get(position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

        }
    }
}
