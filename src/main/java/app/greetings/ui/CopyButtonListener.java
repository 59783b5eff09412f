package app.greetings.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaibhim_shayari_wishes_greetings.R;

/**
 * Copy button for a slider page. It requires storage permission, then either asks the user to
 * watch an ad or copies the status directly.
 */
public final class CopyButtonListener implements View.OnClickListener {
    public final int position;
    public final StatusSliderAdapter2 adapter;
    public CopyButtonListener(StatusSliderAdapter2 adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override public void onClick(View v) {
        StatusSliderAdapter2 ba = this.adapter;

        // True only when WRITE_EXTERNAL_STORAGE is granted.
        Boolean wifi = ContextCompat.checkSelfPermission(ba.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // When permission is missing, it is requested with code 200 and this tap copies nothing.
        // The context must be an Activity, or the cast throws ClassCastException.
        if (!wifi) {
            // Request the storage permission
            ActivityCompat.requestPermissions((Activity) ba.context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        }
        else {
            // When l_2.k returns true, copying waits behind the watch-ad dialog. Otherwise the
            // text is copied immediately.
            if (com.google.android.gms.internal.ads.l_2.k(ba.context)) {
                Dialog dialog = new Dialog(ba.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button watch = dialog.findViewById(R.id.btn_watch);
                Button cancle = dialog.findViewById(R.id.btn_cancle);
                TextView text = dialog.findViewById(R.id.text);
                text.setText(R.string.copy_request);

                // The dialog is passed along so that the reward or the ad's dismissal can close
                // it.
                watch.setOnClickListener(new WatchAdClickListener(this, dialog));

                cancle.setOnClickListener(new DialogCancelListener(dialog));
            }
            else {
                ClipboardManager clipboard = (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", ba.statuses.get(this.position).text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ba.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
