package app.greetings.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Renders the item layout once storage permission is granted. A non-null render is the only gate
 * for what follows: show the interstitial if online and one is loaded, otherwise save and reload.
 */
public final class InterstitialClickListener implements View.OnClickListener {

    public final UkhaneListAdapter owner;

    public final UkhaneListAdapter.ItemHolder entry;

    public void onClick(View view) {
        boolean hasPermission = ContextCompat.checkSelfPermission(this.owner.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Only the request is made, with code 200; nothing else happens on this tap.
            ActivityCompat.requestPermissions((Activity) this.owner.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        } else if (UkhaneListAdapter.saveLayoutImage(this.owner, this.owner.context, entry.mainLayout) != null) {
            if (!com.google.android.gms.internal.ads.l_2.k(this.owner.context)) {
                // Offline, the image is saved and the ad reloaded instead of shown.
                UkhaneListAdapter.saveImageAndLoadInterstitial(this.owner);
            } else if (this.owner.interstitialAd != null) {
                this.owner.interstitialAd.show((Activity) this.owner.context);
            } else {
                UkhaneListAdapter.saveImageAndLoadInterstitial(this.owner);
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
    }

    public InterstitialClickListener(UkhaneListAdapter adapter, UkhaneListAdapter.ItemHolder holder) {
        this.owner = adapter;
        this.entry = holder;
    }
}
