/*
 * On a tap, checks the storage permission and renders the quote row through
 * BooksQuoteAdapter.saveWatermarkedImage. If that yields a Uri, it either shows
 * adapter.interstitialAd or calls saveImageToGallery(adapter). When the permission is missing, it
 * only requests it, and the user must tap again. When l_2.k returns true and an interstitial is
 * held, this method shows the ad and does not call saveImageToGallery itself.
 */
package app.greetings.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialShareListener implements View.OnClickListener {

    public final BooksQuoteAdapter adapter;
    public final BooksQuoteAdapter.QuoteItem item;

    public InterstitialShareListener(BooksQuoteAdapter adapter,
                                     BooksQuoteAdapter.QuoteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(adapter.context, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{permission}, 200);
        } else {
            Uri imageUri = BooksQuoteAdapter.saveWatermarkedImage(adapter, adapter.context, item.mainLayout);
            if (imageUri != null) {
                if (com.google.android.gms.internal.ads.l_2.k(adapter.context)) {
                    InterstitialAd interstitialAd = adapter.interstitialAd;
                    if (interstitialAd != null) {
                        // adapter.context must be an Activity, or this cast throws
                        // ClassCastException.
                        interstitialAd.show((Activity) adapter.context);
                    } else {
                        // With no interstitial loaded, the gallery save goes ahead without an ad.
                        BooksQuoteAdapter.saveImageToGallery(adapter);
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    BooksQuoteAdapter.saveImageToGallery(adapter);
                }
            }
        }
    }
}
