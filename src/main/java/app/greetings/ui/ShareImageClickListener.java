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
 * Shares a separately written PNG built from fragment.bitmap. The Uri from saveWatermarkedImage
 * only decides whether sharing goes ahead.
 */
public final class ShareImageClickListener implements View.OnClickListener {

    public final BooksQuoteAdapter fragment;
    public final BooksQuoteAdapter.QuoteItem item;

    public ShareImageClickListener(BooksQuoteAdapter fragment,
                                   BooksQuoteAdapter.QuoteItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //getting permission
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int grant = ContextCompat.checkSelfPermission(fragment.context, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            ActivityCompat.requestPermissions((Activity) fragment.context, permission_list, 200);
        } else {
            //Creating Implicit Intent
            Uri imageUri = BooksQuoteAdapter.saveWatermarkedImage(fragment, fragment.context, item.mainLayout);
            if (imageUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                Bitmap bitmap = fragment.bitmap;
                Uri imgUri = null;
                try {
                    // Each share writes a new file in the app's external Pictures folder, named
                    // with the current time in milliseconds.
                    File file = new File(fragment.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App" + " " + System.currentTimeMillis() + ".png");
                    FileOutputStream fOut = new FileOutputStream(file);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap NewBitmap = BooksQuoteAdapter.addWatermark(bitmap, "@Jai Bhim Shayari & Greetings App ");
                    // Scaling back to the source width and height keeps the shared image the same
                    // size as fragment.bitmap, whatever size addWatermark returns.
                    Bitmap newBitmap = Bitmap.createScaledBitmap(NewBitmap, width, height, false);
                    // PNG is lossless, so the quality value of 100 is ignored.
                    newBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.close();
                    imgUri = FileProvider.getUriForFile(fragment.context, "com.welmelia", file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
                fragment.context.startActivity(Intent.createChooser(shareIntent, "Share Image with"));
            } else {
                Log.e("TAG", "Oops! Image could not be saved.");
            }
        }
    }
}
