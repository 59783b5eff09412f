/*
 * Binds each text entry into a row showing it over a randomly chosen drawable, with copy, download
 * and wallpaper buttons. Each bind also starts interstitial, rewarded, native and
 * rewarded-interstitial ad loads, passing this adapter to the callbacks and listeners so they can
 * reach its public fields. captureViewBitmap turns a row layout into a bitmap, addWatermark stamps
 * translucent text onto a copy, and the static save helpers write results under the public
 * Pictures directory. They leave the capture in bitmap and the file in imageFile or imagePath.
 */
package app.greetings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaibhim_shayari_wishes_greetings.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.FactItem;

public final class StatusSliderAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Backs getItemCount; an empty list means no rows, so no binds and none of the per-bind ad
     * loads start.
     */
    public final ArrayList<FactItem> statuses;
    /**
     * One-based index given as text, used only by the next bind and then cleared; null lets each
     * bind show its own position.
     */
    public String startPosition;
    /**
     * Most recent layout capture, written by both layout save helpers and read by
     * saveBitmapToGallery; null until one of them runs.
     */
    public Bitmap bitmap;
    /**
     * Filled by loadRewardedAd's callback on success and set to null on failure, so null means no
     * ad is ready.
     */
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Random pick from imageIds made by the most recent bind, which may belong to a different row
     * than the one on screen.
     */
    public int imageIndex;
    public int[] imageIds;
    /**
     * Set by the two layout save helpers to the file they create; saveLayoutImage also returns it.
     */
    public File imageFile;
    public String imagePath;

    public StatusSliderAdapter2(Context context, ArrayList<FactItem> statuses, String startPosition) {
        this.context = context;
        this.statuses = statuses;
        this.startPosition = startPosition;
    }

    /**
     * The second argument is the view type, which getItemViewType makes equal to the adapter
     * position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Layout inflate
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slidermain_row, parent, false);
        // Return ViewHolder
        return new StatusViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;

        // Every bind, including a rebind of the same position, starts a fresh interstitial request
        // handing this adapter to SliderAdLoadCallback.
        InterstitialAd.load(/* context= */ context,
                /* adUnitId= */ context.getResources().getString(R.string.interstitialAd_id),
                /* adRequest= */ new AdRequest.Builder().build(),
                /* loadCallback= */ new SliderAdLoadCallback(this));

        // Also per bind: a new rewarded request whose result replaces rewardedAd.
        loadRewardedAd();
        AdLoader.Builder builder = new AdLoader.Builder(
                /* context= */ context,
                /* adUnitId= */ context.getResources().getString(R.string.native_ad_id));

        builder.forNativeAd(new NoOpNativeAdListener(this));
        // EmptyAdLoadCallback ignores load failures, so a failed native request has no visible
        // effect.
        builder.withAdListener(new EmptyAdLoadCallback());

        // Apply the native ad options
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        // build comes after the forNativeAd, withAdListener and withNativeAdOptions calls so the
        // loader is created with all three settings.
        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

        Context appContext = context.getApplicationContext();
        String adUnitId = context.getResources().getString(R.string.rewardedinterstial_id);

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(appContext, adUnitId, adRequest, new InterstitialLoadCallback2(this));

        // Bind data
        holder.itemView.setTag(position);
        // Rebuilt on every bind; it holds 69 drawable ids, the number that scales the random pick
        // below.
        imageIds = new int[]{
                R.drawable.ambedkar_1,
                R.drawable.ambedkar_2,
                R.drawable.ambedkar_3,
                R.drawable.ambedkar_4,
                R.drawable.ambedkar_5,
                R.drawable.ambedkar_6,
                R.drawable.ambedkar_7,
                R.drawable.ambedkar_8,
                R.drawable.ambedkar_9,
                R.drawable.ambedkar_10,
                R.drawable.ambedkar_11,
                R.drawable.ambedkar_12,
                R.drawable.ambedkar_13,
                R.drawable.ambedkar_14,
                R.drawable.ambedkar_15,
                R.drawable.ambedkar_16,
                R.drawable.ambedkar_17,
                R.drawable.ambedkar_19,
                R.drawable.ambedkar_20,
                R.drawable.ambedkar_21,
                R.drawable.ambedkar_22,
                R.drawable.ambedkar_23,
                R.drawable.ambedkar_24,
                R.drawable.ambedkar_25,
                R.drawable.ambedkar_26,
                R.drawable.ambedkar_27,
                R.drawable.ambedkar_28,
                R.drawable.ambedkar_29,
                R.drawable.ambedkar_30,
                R.drawable.ambedkar_31,
                R.drawable.ambedkar_32,
                R.drawable.ambedkar_33,
                R.drawable.ambedkar_34,
                R.drawable.ambedkar_35,
                R.drawable.ambedkar_36,
                R.drawable.ambedkar_37,
                R.drawable.ambedkar_38,
                R.drawable.ambedkar_39,
                R.drawable.ambedkar_40,
                R.drawable.ambedkar_41,
                R.drawable.ambedkar_42,
                R.drawable.ambedkar_43,
                R.drawable.ambedkar_44,
                R.drawable.ambedkar_45,
                R.drawable.ambedkar_46,
                R.drawable.ambedkar_47,
                R.drawable.ambedkar_48,
                R.drawable.ambedkar_49,
                R.drawable.ambedkar_50,
                R.drawable.ambedkar_51,
                R.drawable.ambedkar_52,
                R.drawable.ambedkar_53,
                R.drawable.ambedkar_54,
                R.drawable.ambedkar_55,
                R.drawable.ambedkar_56,
                R.drawable.ambedkar_57,
                R.drawable.ambedkar_58,
                R.drawable.ambedkar_59,
                R.drawable.ambedkar_60,
                R.drawable.ambedkar_61,
                R.drawable.ambedkar_62,
                R.drawable.ambedkar_63,
                R.drawable.ambedkar_64,
                R.drawable.ambedkar_65,
                R.drawable.ambedkar_66,
                R.drawable.ambedkar_67,
                R.drawable.ambedkar_68,
                R.drawable.ambedkar_69,
                R.drawable.ambedkar_70
        };

        // Math.random() is in [0, 1), so the product is below 69 and truncation gives 0 to 68; 0.5
        // yields 34.5, then index 34.
        imageIndex = (int) (Math.random() * imageIds.length);
        // The drawable changes on each rebind because the index is drawn again;
        // DiskCacheStrategy.ALL lets Glide reuse cached data for a drawable it has loaded before.
        Glide.with(context)
                .load(imageIds[imageIndex])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(holder.image));

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size in pixels, including areas under system bars,
        // for the current orientation.
        defaultDisplay.getRealSize(point);

        float width = point.x;
        float percent = 100.0f;

        float factor = 3.0f;
        // On a 1080-pixel-wide display: 1080 / 100 * 3 = 32.4, so rotating the device changes the
        // size at the next bind.
        float textSize = (width / percent) * factor;

        // The pixel-derived number is applied as sp, so it is scaled again by the user's font
        // size.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The first bind shows the requested status whatever its position: "3" shows statuses
        // index 2. A non-numeric value throws NumberFormatException, and "0" asks for index -1.
        // The copy button copies the status shown.
        int shown = position;
        if (startPosition != null) {
            shown = Integer.parseInt(startPosition) - 1;
            holder.text.setText(Html.fromHtml(statuses.get(shown).text + "\n<font color=#0BB23A><br>-\u0921\u0949.\u092d\u0940\u092e\u0930\u093e\u0935 \u0906\u0902\u092c\u0947\u0921\u0915\u0930</font>"));
            // Clearing it means every later bind, even of this same holder, falls back to its own
            // position.
            startPosition = null;
        } else {
            // Html.fromHtml treats the newline as plain whitespace, so the br tag is what puts the
            // green suffix on its own line; markup inside the entry text is interpreted too.
            holder.text.setText(Html.fromHtml(statuses.get(position).text + "\n<font color=#0BB23A><br>-\u0921\u0949.\u092d\u0940\u092e\u0930\u093e\u0935 \u0906\u0902\u092c\u0947\u0921\u0915\u0930</font>"));
        }

        holder.copyButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setVisibility(View.VISIBLE);

        // These listeners capture this bind's item and holder, and are replaced when the view
        // is bound again.
        holder.copyButton.setOnClickListener(new CopyButtonListener(this, shown));

        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, holder));
        holder.wallpaperButton.setOnClickListener(new WallpaperClickListener2(this, holder));

    }

    /**
     * Requests a rewarded ad asynchronously; since failure also sets rewardedAd to null, a failed
     * reload drops any ad kept from an earlier success.
     */
    public void loadRewardedAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        RewardedAd.load(/* context= */ context,
                /* adUnitId= */ context.getResources().getString(R.string.rewardedads_id),
                /* adRequest= */ request,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("StatusSliderAdapter", "onAdFailedToLoad");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("StatusSliderAdapter", loadAdError.getMessage());
                        rewardedAd = null;
                    }
                });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the position that created it; position 5 never reuses one from position 4.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per holder; an id absent from the inflated layout leaves its
     * field null.
     */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {

        public final TextView wallpaperButton;
        public final RelativeLayout mainLayout;
        public final TextView text;
        public final FloatingActionButton downloadButton;
        public final ImageView image;
        public final FloatingActionButton copyButton;


        public StatusViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.tvText_aboutview);
            image = view.findViewById(R.id.ivImage_aboutview);
            copyButton = view.findViewById(R.id.copy_fab);
            downloadButton = view.findViewById(R.id.download_fab);
            mainLayout = view.findViewById(R.id.main_relative);
            wallpaperButton = view.findViewById(R.id.txt_set_wallpaper);
        }
    }

    /**
     * Returns null only if the folder is absent and can't be made; otherwise returns the File also
     * stored in imageFile, even after an IOException.
     */
    public static File saveLayoutImage(StatusSliderAdapter2 adapter, Context context, RelativeLayout relativeLayout) {
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return null;
            }
        }
        // Named by the current time in milliseconds, so two saves in the same millisecond write
        // the same file and the later one overwrites it.
        File file = new File(parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        adapter.imageFile = file;

        // Capture the layout view as a bitmap
        adapter.bitmap = adapter.captureViewBitmap(relativeLayout);

        // Scaling to 1080 by 1080 ignores aspect ratio: a 1080 by 1920 capture is squeezed to
        // 56.25% of its height, and the watermark, drawn before scaling, is squeezed with it.
        try {
            // createNewFile returns false if the file exists; the result is ignored because
            // FileOutputStream creates or truncates the file anyway.
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            // Add the watermark to the bitmap
            Bitmap watermarked = addWatermark(adapter.bitmap);

            // Resize the bitmap to 1080x1080 resolution
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(watermarked, 1080, 1080, false);

            // Save the resized bitmap to a file
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();

            // Delete the written image file
            adapter.imageFile.delete();

            MediaScannerConnection.scanFile(context, new String[]{adapter.imageFile.getAbsolutePath()}, null, new SilentScanCompletedListener());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs whether or not the try block threw, so the path is handed to the scanner even after
        // an IOException.
        String filePath = adapter.imageFile.getAbsolutePath();
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new NoOpScanCompletedListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adapter.imageFile;
    }

    /**
     * Like saveLayoutImage without the watermark, with one scan instead of two and no return
     * value; a folder that can't be made ends it with nothing captured.
     */
    public static void saveLayoutImageQuietly(StatusSliderAdapter2 adapter, Context context, RelativeLayout relativeLayout) {

        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App  ");
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return;
            }
        }

        File file = new File(parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        adapter.imageFile = file;

        // Capture the layout view as a bitmap
        adapter.bitmap = adapter.captureViewBitmap(relativeLayout);

        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            // Resize the bitmap to 1080x1080 resolution
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(adapter.bitmap, 1080, 1080, false);

            // Save the resized bitmap to a file
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();

            // Delete the written image file
            adapter.imageFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String filePath = adapter.imageFile.getAbsolutePath();
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new NoOpScanCompletedListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the original onto a same-sized bitmap, then overlays centered text near the lower
     * right.
     */
    public static Bitmap addWatermark(Bitmap bitmap) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        Paint paint = new Paint();
        // setColor also sets alpha to opaque, so setAlpha has to come after it; 70 of 255 gives
        // about 27% opacity.
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        paint.setAlpha(70); // Adjust the color and opacity of the watermark
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        String watermarkText = " @Jai Bhim Shayari & Greetings App ";
        // For a 1080 by 1080 bitmap, x = 1080 / 1.35 = 800 and y = 1080 / 1.04 ≈ 1038.5; with
        // center alignment, x is the text's midpoint and y its baseline.
        float x = (float) (scaledBitmap.getWidth() / 1.35);
        float y = (float) (scaledBitmap.getHeight() / 1.04);
        canvas.drawText(watermarkText, x, y, paint);

        return scaledBitmap;
    }

    /**
     * Writes a watermarked JPEG of the stored capture under Pictures, records the path in
     * imagePath and toasts it; an IOException shows an error toast instead, while a null bitmap
     * throws past the catch.
     */
    public static void saveBitmapToGallery(StatusSliderAdapter2 adapter) {
        Context context = adapter.context;
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                // Execution continues; createNewFile then throws an IOException for the missing
                // folder, so the error toast is what the user sees.
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
            }
        }
        adapter.imagePath = parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(adapter.imagePath);

        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The stored capture stays unmarked, so each saved image carries one watermark.
            Bitmap watermarked = addWatermark(adapter.bitmap);

            Bitmap watermarkedBitmap = Bitmap.createBitmap(watermarked);
            Bitmap watermarkedBitmap2 = watermarkedBitmap.copy(Bitmap.Config.ARGB_8888, true);

            watermarkedBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.imagePath, Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new NoOpScanCompletedListener());

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Draws the view at its current laid-out size; a width or height of 0, as before layout, makes
     * createBitmap throw IllegalArgumentException.
     */
    public Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // Without a background the bitmap is filled white first, so transparent parts of the view
        // come out white instead of transparent.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

}
