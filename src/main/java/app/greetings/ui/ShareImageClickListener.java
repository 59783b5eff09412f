/*
 * Shares a BooksQuoteAdapter quote as an image through the system chooser, after the same
 * storage-permission check as the other listeners. Without the permission it only requests it and
 * returns. The PNG goes to the app's external Pictures folder with the current time in
 * milliseconds in its name, so each tap writes a new file. The file is then exposed to the
 * receiving app through FileProvider under the given authority.
 */
package app.greetings.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a separately written PNG built from adapter.bitmap. The Uri from saveWatermarkedImage
 * only decides whether sharing goes ahead.
 */
public final class ShareImageClickListener implements View.OnClickListener {

    public final BooksQuoteAdapter adapter;
    public final BooksQuoteAdapter.QuoteItem item;

    public ShareImageClickListener(BooksQuoteAdapter adapter,
                                   BooksQuoteAdapter.QuoteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //getting permission
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(adapter.context, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{permission}, 200);
        } else {
            //Creating Implicit Intent
            Uri imageUri = BooksQuoteAdapter.saveWatermarkedImage(adapter, adapter.context, item.mainLayout);
            if (imageUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // bitmap.getWidth is called on this value and only IOException is caught, so
                // adapter.bitmap must be non-null by the time saveWatermarkedImage returns.
                Bitmap bitmap = adapter.bitmap;
                Uri imgUri = null;
                try {
                    // The millisecond suffix keeps names apart between taps. Two taps within the
                    // same millisecond would produce the same name.
                    File file = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App" + " " + System.currentTimeMillis() + ".png");
                    FileOutputStream fOut = new FileOutputStream(file);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap watermarked = BooksQuoteAdapter.addWatermark(bitmap, "@Jai Bhim Shayari & Greetings App ");
                    // Scaling back to the source width and height keeps the shared image the same
                    // size as adapter.bitmap, whatever size addWatermark returns.
                    Bitmap scaled = Bitmap.createScaledBitmap(watermarked, width, height, false);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    scaled.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.close();
                    // A FileProvider content Uri lets the chosen app read a file in app-specific
                    // storage. The authority must match a provider declared for this app, or this
                    // call throws.
                    imgUri = FileProvider.getUriForFile(adapter.context, "com.welmelia", file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
                // Wrapping in createChooser makes the system show a picker titled "Share Image
                // with" on each share, instead of reusing a default app.
                adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image with"));
            } else {
                Log.e("TAG", "Oops! Image could not be saved.");
            }
        }
    }
}
