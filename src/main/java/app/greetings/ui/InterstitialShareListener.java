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

/**
 * Saves the row as a watermarked image, then shows an interstitial or saves to the gallery.
 * Nothing further happens if the first save returns null.
 */
public final class InterstitialShareListener implements View.OnClickListener {

    public final BooksQuoteAdapter fragment;
    public final BooksQuoteAdapter.QuoteItem item;

    public InterstitialShareListener(BooksQuoteAdapter fragment,
                                     BooksQuoteAdapter.QuoteItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(fragment.context, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            ActivityCompat.requestPermissions((Activity) fragment.context, permission_list, 200);
        } else {
            Uri imageUri = BooksQuoteAdapter.saveWatermarkedImage(fragment, fragment.context, item.mainLayout);
            if (imageUri != null) {
                boolean internet_status = com.google.android.gms.internal.ads.l_2.k(fragment.context);
                if (internet_status) {
                    InterstitialAd interstitialAd = fragment.interstitialAd;
                    if (interstitialAd != null) {
                        Activity activityContext = (Activity) fragment.context;
                        // saveImageToGallery is called from this listener only when no ad is held
                        // or the device is offline.
                        interstitialAd.show(activityContext);
                    } else {
                        BooksQuoteAdapter.saveImageToGallery(fragment);
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    BooksQuoteAdapter.saveImageToGallery(fragment);
                }
            }
        }
    }
}
