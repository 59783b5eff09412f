/*
 * RecyclerView adapter that builds one full-screen page per FactItem and also serves as the shared
 * state object for its click listeners. Each bind starts three ad loads, picks a random
 * background, scales the text to the screen width and attaches copy, save and wallpaper listeners,
 * all of which receive this adapter. saveImage and loadBitmap capture a page's layout into bitmap
 * and imageFile. onImageSaved later writes that stored bitmap again as a watermarked JPEG, so a
 * capture must run before it. rewardedAd is filled asynchronously by loadRewardedAd and can be
 * null whenever a listener reads it.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.os.Environment;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaibhim_shayari_wishes_greetings.R;

import app.greetings.ui.BooksQuoteAdapter;
import app.greetings.ui.StatusSliderAdapter2;
import model.FactItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Pages of the wishes slider: one wish per page over a random background, with copy, save and
 * wallpaper buttons. It keeps the ads and the last captured bitmap for its click listeners.
 */
public final class GreetingsAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources, Glide and the window service. WatchAdClickListener2 casts it to
     * Activity, so it must be an Activity context for that cast to succeed.
     */
    public final Context context;
    /**
     * Read by position in onBindViewHolder and for the item count; the adapter never changes the
     * list itself.
     */
    public final ArrayList<FactItem> items;
    /**
     * Most recent page capture, overwritten by each saveImage or loadBitmap call and read back by
     * onImageSaved.
     */
    public Bitmap bitmap;
    /**
     * File object created by the latest saveImage or loadBitmap call; saveImage returns it.
     */
    public File imageFile;
    public String imagePath;
    /**
     * Shared by all pages, so after several binds it holds only the choice made for the page bound
     * most recently.
     */
    public int imageIndex;
    /**
     * Rebuilt with the same contents on every bind; it stays null until the first bind.
     */
    public int[] imageIds;
    /**
     * Written only from loadRewardedAd's callback and read by WatchAdClickListener2, which does
     * nothing while it is null.
     */
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;

    public GreetingsAdapter(Context context, ArrayList<FactItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Ids equal positions, so an id stays tied to an entry only while the list is not reordered or
     * changed in the middle.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Every position is its own view type, so a holder built for one position is only ever reused
     * for that same position.
     */
    @Override public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidermain_row, parent, false);
        return new GreetingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GreetingsViewHolder.
        GreetingsViewHolder holder = (GreetingsViewHolder) viewHolder;
        // Each bind requests a rewarded ad, a native ad and a rewarded interstitial ad.
        loadRewardedAd();

        // PreloadCallback is given this adapter, and EmptyFullScreenCallback serves as the ad
        // listener; the native ad options are the defaults.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        builder.forNativeAd(new PreloadCallback(this));
        builder.withAdListener(new EmptyFullScreenCallback());
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        String AD_UNIT_ID = context.getResources().getString(R.string.rewardedinterstial_id);
        // Uses the application context; the load result goes to InterstitialLoadCallback together
        // with this adapter.
        RewardedInterstitialAd.load(context.getApplicationContext(), AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));

        // The tag is an autoboxed Integer, so any code that reads it must cast it back to Integer.
        holder.itemView.setTag(position);

        // There is no ambedkar_18, so the array has 69 entries.
        imageIds = new int[]{
                R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5, R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15, R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
                R.drawable.ambedkar_21, R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25, R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
                R.drawable.ambedkar_31, R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35, R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40,
                R.drawable.ambedkar_41, R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45, R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
                R.drawable.ambedkar_51, R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55, R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60,
                R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65, R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
        };
        // Math.random returns a value in [0, 1), so the index runs from 0 to 68. For example, 0.5
        // gives 34.5, which truncates to 34; that entry is ambedkar_36 because 18 is skipped.
        imageIndex = (int) (Math.random() * imageIds.length);

        // DiskCacheStrategy.ALL keeps both the source image and the transformed image in Glide's
        // disk cache. The index is redrawn on every bind, so scrolling back to a page can show a
        // different background.
        Glide.with(context).load(imageIds[imageIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(holder.background));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bars, so size.x is the full display width in pixels.
        display.getRealSize(size);
        // The text size is 3% of the screen width in pixels, applied as sp.
        float sizeText = size.x / 100f * 3;
        // For example, a display 1080 pixels wide gives 1080 / 100 * 3 = 32.4 sp, which Android
        // then scales by the user's font size setting.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText);
        holder.text.setText(items.get(position).text);

        holder.copyButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        // The copy listener needs only the position; the save and wallpaper listeners take the
        // holder so they can reach its views.
        holder.copyButton.setOnClickListener(new CopyClickListener(this, position));
        holder.downloadButton.setOnClickListener(new SaveClickListener(this, holder));
        holder.wallpaperButton.setOnClickListener(new WallpaperClickListener(this, holder));
    }

    /**
     * On failure rewardedAd becomes null, and on success it holds the loaded ad.
     */
    public void loadRewardedAd() {
        // The load finishes asynchronously, so rewardedAd keeps its previous value, possibly null,
        // until one of these callbacks runs.
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("StatusSliderAdapter", adError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /**
     * Captures the page, adds the watermark, scales to 1080x1080 and writes PNG data to a
     * timestamped file in Pictures. Returns null only when the folder cannot be created.
     */
    public static File saveImage(GreetingsAdapter adapter, Context context, RelativeLayout relativeLayout) {
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return null;
            }
        }
        // Millisecond timestamps give each call a new name; two calls in the same millisecond
        // would pick the same file.
        File file = new File(parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        adapter.imageFile = file;
        // The capture is stored on the adapter before any file work, so it is kept even if the
        // write later throws.
        adapter.bitmap = BooksQuoteAdapter.captureView(relativeLayout);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Bitmap watermarked = StatusSliderAdapter2.addWatermark(adapter.bitmap);
            // With filter set to false the scaling is nearest-neighbour, and a capture that is not
            // square is stretched to the square size.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(watermarked, 1080, 1080, false);
            // PNG is lossless, so the encoder ignores the quality value 100.
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            adapter.imageFile.delete();
            MediaScannerConnection.scanFile(context, new String[]{adapter.imageFile.getAbsolutePath()}, null, new MediaScanListener());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // imageFile was set before the try, so this line is reached and scans whether or not the
        // write succeeded.
        String filePath = adapter.imageFile.getAbsolutePath();
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScanListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adapter.imageFile;
    }

    /**
     * Same steps as saveImage, but with no watermark, one scan and no return value: it leaves the
     * page's capture in adapter.bitmap.
     */
    public static void loadBitmap(GreetingsAdapter adapter, Context context, RelativeLayout relativeLayout) {
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App  ");
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return;
            }
        }
        File file = new File(parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg");
        adapter.imageFile = file;
        // The capture is stored before the write, so callers that only want adapter.bitmap still
        // get it if the file step fails.
        adapter.bitmap = BooksQuoteAdapter.captureView(relativeLayout);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Only the written copy is resized; adapter.bitmap keeps the size it was captured at.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(adapter.bitmap, 1080, 1080, false);
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            adapter.imageFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String filePath = adapter.imageFile.getAbsolutePath();
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScanListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the stored bitmap, watermarked, as a JPEG in Pictures and shows the path in a toast.
     * One of the save methods must have filled adapter.bitmap first.
     */
    public static void onImageSaved(GreetingsAdapter adapter) {
        Context context = adapter.context;
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        // A failed mkdirs is only logged; createNewFile then throws IOException, and the error
        // toast is shown instead.
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
            }
        }
        adapter.imagePath = parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(adapter.imagePath);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Bitmap watermarked = StatusSliderAdapter2.addWatermark(adapter.bitmap);
            // copy with ARGB_8888 and isMutable set to true yields a separate 32-bit bitmap, and
            // that copy is the one compressed.
            Bitmap watermarkedBitmap = Bitmap.createBitmap(watermarked).copy(Bitmap.Config.ARGB_8888, true);
            // JPEG has no alpha channel, so any transparency is lost; 100 is the highest quality
            // setting.
            watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Reached only if flush and close completed without throwing.
            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.imagePath, Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the views of one slidermain_row page; image is the part that is captured.
     */
    public static final class GreetingsViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout image;
        public final ImageView background;
        public final TextView text;
        public final FloatingActionButton copyButton;
        public final FloatingActionButton downloadButton;
        public final TextView wallpaperButton;

        public GreetingsViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.main_relative);
            background = view.findViewById(R.id.ivImage_aboutview);
            text = view.findViewById(R.id.tvText_aboutview);
            copyButton = view.findViewById(R.id.copy_fab);
            downloadButton = view.findViewById(R.id.download_fab);
            wallpaperButton = view.findViewById(R.id.txt_set_wallpaper);
        }
    }
}
