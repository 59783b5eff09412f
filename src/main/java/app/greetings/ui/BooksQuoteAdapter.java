/*
 * Shows FactItem texts in a RecyclerView and turns rows into saved pictures. Each bind gives a row
 * four listeners that hold the adapter, so they can reach its context, items, ad fields and last
 * capture. captureView fills bitmap, addWatermark stamps it, and onInterstitialDismissed writes
 * the JPEG and then calls loadAds. rewardedAd is null until a load succeeds and becomes null again
 * after one fails.
 */
package app.greetings.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jaibhim_shayari_wishes_greetings.R;

import model.FactItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The wishes list: one row per wish with copy, share and save buttons; tapping the row opens the
 * wishes slider. It keeps the ads and the last captured bitmap for its click listeners.
 */
public final class BooksQuoteAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FactItem> items;
    /**
     * Shared by all rows, so the last capture wins: a save writes whichever row was captured most
     * recently.
     */
    public Bitmap bitmap;
    public File savedFile;
    /**
     * Set by saveImageToGallery to the full path of the JPEG it writes, and shown in the success
     * toast.
     */
    public String savedPath;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public BooksQuoteAdapter(ArrayList<FactItem> items, Context context) {
        this.items = items;
        this.context = context;
        // Ads are requested as soon as the adapter exists, before any row is bound, so the first
        // tap has a chance of finding one loaded.
        loadAds();
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wishes_row, parent, false);
        return new QuoteItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        QuoteItem holder = (QuoteItem) viewHolder;
        // Each bind makes fresh listeners that capture this position; a row that moves without
        // being rebound keeps acting on its old index.
        holder.text.setText(items.get(position).text);
        holder.copyButton.setOnClickListener(new CopyClickListener(this, position));
        holder.shareButton.setOnClickListener(new ShareImageClickListener(this, holder));
        holder.saveButton.setOnClickListener(new InterstitialShareListener(this, holder));
        holder.itemView.setOnClickListener(new StatusClickListener(this, position));
    }

    /**
     * Requests the next interstitial and the next rewarded ad; each used ad needs a new one.
     */
    public void loadAds() {
        // The interstitial result goes to BooksAdLoadCallback, which holds this adapter; the
        // rewarded result is handled inline below.
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd_id), new AdRequest.Builder().build(), new BooksAdLoadCallback(this));
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("booksquoteadapter", adError.getMessage());
                // Clearing the field on failure means an ad from an earlier load is not kept once
                // a newer request fails.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /**
     * Runs when the interstitial is dismissed: the save completes and the next ads are requested.
     */
    public static void onInterstitialDismissed(BooksQuoteAdapter adapter) {
        // The save runs before loadAds, so an unchecked exception from saving, such as one from a
        // null bitmap, skips the reload.
        saveImageToGallery(adapter);
        adapter.loadAds();
    }

    /**
     * Captures the layout into adapter.bitmap and adapter.savedFile, then writes it, watermarked,
     * under Pictures. Returns the file's Uri, or null when the directory is unavailable.
     */
    public static Uri saveWatermarkedImage(BooksQuoteAdapter adapter, Context context, RelativeLayout layout) {
        // All three save methods build the same folder name under the shared Pictures directory,
        // trailing space included, so every image lands in one folder.
        File publicDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");

        // exists() is checked first, so mkdirs runs only when needed; when both fail, the method
        // returns null without capturing anything.
        if (publicDirectory.exists() || publicDirectory.mkdirs()) {
            // The name is the current time in milliseconds, so two saves within the same
            // millisecond get the same name and the later one overwrites the earlier.
            String filename = publicDirectory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

            adapter.savedFile = new File(filename);
            adapter.bitmap = captureView(layout);

            try {
                adapter.savedFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(adapter.savedFile);
                Bitmap watermarked = addWatermark(adapter.bitmap, " @Jai Bhim Shayari & Greetings App ");
                // Forced to 1080 by 1080 whatever shape was captured, so a 720 by 360 capture is
                // stretched 1.5 times across and 3 times down; filter false means no bilinear
                // smoothing.
                Bitmap scaled = Bitmap.createScaledBitmap(watermarked, 1080, 1080, false);
                scaled.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.flush();
                fos.close();
                adapter.savedFile.delete();
                MediaScannerConnection.scanFile(context, new String[] {
                        adapter.savedFile.getAbsolutePath()
                }, null, new QuietScanListener());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                MediaScannerConnection.scanFile(context, new String[] {
                        adapter.savedFile.getAbsolutePath()
                }, null, new SilentScanListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returned whether or not the write succeeded, since the IOException above is only
            // printed.
            return Uri.fromFile(adapter.savedFile);
        }
        return null;
    }

    /**
     * Requires adapter.bitmap from an earlier capture. The image is written at full size as JPEG.
     */
    public static void saveImageToGallery(BooksQuoteAdapter adapter) {
        Context context = adapter.context;
        File publicDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");

        // A failed mkdirs only logs; createNewFile below then throws IOException, and the error
        // toast shows instead.
        if (!publicDirectory.exists() && !publicDirectory.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }
        // Stored on the adapter before writing, so savedPath names the new file even when the
        // write then fails.
        adapter.savedPath = publicDirectory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File pictureFile = new File(adapter.savedPath);

        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            // adapter.bitmap must already hold a capture; if it is null, the NullPointerException
            // escapes this IOException handler and skips both the toast and the scan.
            Bitmap watermarked = addWatermark(adapter.bitmap, " @Jai Bhim Shayari & Greetings App ");
            Bitmap bitmap = Bitmap.createBitmap(watermarked);
            // copy gives a new mutable ARGB_8888 bitmap to compress; the JPEG written from it
            // keeps no alpha channel.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
            oStream.flush();
            oStream.close();
            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.savedPath, Toast.LENGTH_LONG).show();

            MediaScannerConnection.scanFile(context, new String[] {
                    pictureFile.getAbsolutePath()
            }, null, new SilentScanListener());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the text, semi-transparent white, centred at 1/1.35 of the width and 1/1.04 of the
     * height.
     */
    public static Bitmap addWatermark(Bitmap originalBitmap, String watermarkText) {
        Bitmap watermarkedBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                false
        );
        Canvas canvas = new Canvas(watermarkedBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        // This must follow setColor, because setColor also sets alpha from the colour, here a full
        // 255; 70 out of 255 leaves the text about 27 percent opaque.
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        // For a 1080 by 1080 image the text is centred at x = 1080 / 1.35 = 800, with its baseline
        // at y = 1080 / 1.04 ≈ 1038, about 42 pixels above the bottom; the text size of 30 is in
        // pixels, so it looks smaller on bigger images.
        canvas.drawText(watermarkText, (float) (watermarkedBitmap.getWidth() / 1.35), (float) (watermarkedBitmap.getHeight() / 1.04), paint);
        return watermarkedBitmap;
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // Without a background drawable, the capture gets a white base, so areas the view
            // leaves transparent come out white instead of transparent.
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Holds the views of one layout_wishes_row.
     */
    public static final class QuoteItem extends RecyclerView.ViewHolder {
        public final RelativeLayout mainLayout;
        public final TextView text;
        public final Button copyButton;
        public final Button shareButton;
        public final Button saveButton;

        public QuoteItem(View view) {
            super(view);
            // findViewById returns null for an id missing from layout_wishes_row, and that only
            // shows up when bind uses the field.
            mainLayout = view.findViewById(R.id.main_relative);
            text = view.findViewById(R.id.tvText_aboutview);
            copyButton = view.findViewById(R.id.btn_copy);
            shareButton = view.findViewById(R.id.btn_share);
            saveButton = view.findViewById(R.id.btn_save);
        }
    }
}
