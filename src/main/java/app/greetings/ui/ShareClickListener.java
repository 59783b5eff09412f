/*
 * Shares an item's rendered layout as a watermarked PNG. After the storage permission check,
 * saveLayoutImage must return non-null. The image is then taken from the adapter's bitmap field,
 * written to the app's external pictures directory and passed to a chooser as a FileProvider
 * content URI.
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

public final class ShareClickListener implements View.OnClickListener {

    public final UkhaneListAdapter owner;

    public final UkhaneListAdapter.ItemHolder entry;

    public void onClick(View view) {
        boolean hasPermission = ContextCompat.checkSelfPermission(this.owner.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Without permission the click only requests it; sharing needs another tap.
            ActivityCompat.requestPermissions((Activity) this.owner.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        } else if (UkhaneListAdapter.saveLayoutImage(this.owner, this.owner.context, this.entry.mainLayout) != null) {
            Uri imageUri;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            Bitmap savedImage = this.owner.bitmap;
            try {
                // The millisecond timestamp gives each share its own file instead of overwriting
                // an earlier one.
                File imagePath = new File(this.owner.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App " + System.currentTimeMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(imagePath);
                // Size is read before watermarking, so the scale below returns the image to these
                // dimensions whatever size addWatermark returns. Filter false means
                // nearest-neighbour scaling.
                int width = savedImage.getWidth();
                int height = savedImage.getHeight();
                savedImage = UkhaneListAdapter.addWatermark(savedImage, "@Jai Bhim Shayari & Greetings App ");
                savedImage = Bitmap.createScaledBitmap(savedImage, width, height, false);
                // PNG is lossless, so the quality value 100 does not change the output.
                savedImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // The authority must match a provider declared in the app manifest, or
                // getUriForFile throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(this.owner.context, "com.welmelia", imagePath);
            } catch (IOException e) {
                imageUri = null;
                e.printStackTrace();
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            this.owner.context.startActivity(Intent.createChooser(shareIntent, "Share Image with"));
        } else {
            Log.e("TAG", "Oops! Image could not be saved.");
        }
    }

    public ShareClickListener(UkhaneListAdapter adapter, UkhaneListAdapter.ItemHolder holder) {
        this.owner = adapter;
        this.entry = holder;
    }
}
