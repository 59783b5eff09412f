/*
 * Fills a RecyclerView slider with FactItem texts, each page drawn over a randomly chosen drawable
 * with text sized from the screen width, and wires up the page's copy, download and wallpaper
 * buttons. Every bind also requests a rewarded ad, a native ad and a rewarded interstitial. The
 * static helpers form the save path: captureView renders a layout into a bitmap, the save methods
 * keep that bitmap and its file on the adapter, and addWatermark stamps text onto a copy before
 * writing. The public fields bitmap, savedFile and savedPath hold this saved state for later calls
 * to read back.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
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

import model.FactItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class StatusSliderAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FactItem> items;
    /**
     * Latest capture from captureView, set by saveImageQuietly and saveWatermarkedImage and read
     * by saveImageToGallery.
     */
    public Bitmap bitmap;
    /**
     * savedPath is the file name chosen by saveImageToGallery, and pendingPosition is the
     * constructor's position string, which the first bind consumes.
     */
    public String savedPath, pendingPosition;
    /**
     * Target file of the latest saveImageQuietly or saveWatermarkedImage call.
     */
    public File savedFile;
    /**
     * Index into imageIds picked at the latest bind, so each later bind overwrites it.
     */
    public int imageIndex;
    /**
     * Drawable ids for page backgrounds, rebuilt on each bind.
     */
    public int[] imageIds;
    /**
     * Set by loadRewardedAd's callback: the loaded ad, or null after a failed load.
     */
    public RewardedAd rewardedAd;
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * position may be null, and in that case the first bind shows the item at its own position.
     */
    public StatusSliderAdapter(Context context, ArrayList<FactItem> items, String position) {
        this.context = context;
        this.items = items;
        this.pendingPosition = position;
    }
    /**
     * Ids equal positions, so an item's id follows its place in the list rather than the item
     * itself.
     */
    @Override public long getItemId(int position) {
        return position;
    }
    @Override public int getItemCount() {
        return items.size();
    }
    /**
     * Each position is its own view type, so RecyclerView pools holders per position and does not
     * hand one page's holder to another position.
     */
    @Override public int getItemViewType(int position) {
        return position;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is a StatusSliderAdapter2.StatusViewHolder, which is what lets the cast in
        // onBindViewHolder succeed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidermain_row, parent, false);
        return new StatusSliderAdapter2.StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        StatusSliderAdapter2.StatusViewHolder holder = (StatusSliderAdapter2.StatusViewHolder) viewHolder;
        // A new rewarded ad request goes out on every bind, and rewardedAd is replaced whenever
        // one completes.
        loadRewardedAd();


        // Native ad request: loaded ads go to an AdListenerAdapter built with this adapter, and
        // failures reach NoOpAdListener, which ignores them.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad_id));
        builder.forNativeAd(new AdListenerAdapter(this));
        builder.withAdListener(new NoOpAdListener());
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


        String adUnitId = context.getResources().getString(R.string.rewardedinterstial_id);
        // The rewarded interstitial is loaded with the application context, and its result goes to
        // InterstitialLoadCallback.
        RewardedInterstitialAd.load(context.getApplicationContext(), adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));


        holder.itemView.setTag(position);

        imageIds = new int[]{
                R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5, R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15, R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_19, R.drawable.ambedkar_20,
                R.drawable.ambedkar_21, R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25, R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30,
                R.drawable.ambedkar_31, R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35, R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40,
                R.drawable.ambedkar_41, R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45, R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50,
                R.drawable.ambedkar_51, R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55, R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60,
                R.drawable.ambedkar_61, R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65, R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,


        };
        // Math.random() is in [0, 1), so the int cast gives 0 to length - 1; for example, a draw
        // of 0.5 on a length of 10 gives index 5.
        imageIndex = (int) (Math.random() * imageIds.length);


        // DiskCacheStrategy.ALL lets Glide keep both the source and the decoded image on disk
        // before setting the result on the page image.
        Glide.with(context).load(imageIds[imageIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(holder.image));


        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bars, so size.x is the full physical screen width in
        // pixels.
        display.getRealSize(size);

        float width = size.x;
        float onePercent = width/100;
        // The text size is 3% of that width, passed as sp, so the user's font scale applies on
        // top; a 1080 px wide screen gives 10.8 × 3 = 32.4 sp.
        float sizeText = onePercent*3;
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP,sizeText);

        // pendingPosition is a 1-based position string. It only applies to the first bind and is
        // then cleared, so later binds use their own position. Non-numeric text throws
        // NumberFormatException, and "0" maps to index -1.
        // The copy button copies the item shown.
        int shown = position;
        if(this.pendingPosition!=null){
            shown = Integer.parseInt(this.pendingPosition)-1;
            FactItem item = this.items.get(shown);
            holder.text.setText(item.text);
            this.pendingPosition = null;
        }else{
            FactItem item = this.items.get(position);
            holder.text.setText(item.text);
        }
        FloatingActionButton copy = holder.copyButton;
        // Both buttons are set visible on every bind, whatever state a previous bind left them in.
        copy.setVisibility(View.VISIBLE);
        FloatingActionButton download = holder.downloadButton;
        download.setVisibility(View.VISIBLE);
        // Copy gets the index of the item shown. Download and wallpaper get the holder, so they act
        // on that page's views.
        copy.setOnClickListener(new CopyClickListener3(this, shown));
        download.setOnClickListener(new ImageDownloadClickListener(this, holder));
        holder.wallpaperButton.setOnClickListener(new WallpaperClickListener(this, holder));

    }

    /**
     * Starts an asynchronous rewarded ad load, and the field changes only when the callback runs,
     * so until then rewardedAd still holds the previous ad or null.
     */
    public void loadRewardedAd() {
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("StatusSliderAdapter", adError.getMessage());
                // Null marks that no rewarded ad is ready.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d("StatusSliderAdapter", "onAdFailedToLoad");
            }
        });
    }

    /**
     * Captures the layout into adapter.bitmap and adapter.savedFile, then writes it under Pictures.
     */
    public static void saveImageQuietly(StatusSliderAdapter adapter, Context context, RelativeLayout layout) {
        // make sure there's a place to save
        File publicDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App  ");

        // Create the storage directory if it does not exist
        if (publicDirectory.exists() || publicDirectory.mkdirs()) {
            // File names come from System.currentTimeMillis(), so they sort in save order.
            String filename = publicDirectory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

            adapter.savedFile = new File(filename);
            // captureView needs a laid-out layout; a zero width or height makes
            // Bitmap.createBitmap throw IllegalArgumentException, which is outside the try block
            // below.
            adapter.bitmap = adapter.captureView(layout);

            try {
                adapter.savedFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(adapter.savedFile);
                // The capture is stretched to a fixed 1080 × 1080 square with no filtering, so a
                // 720 × 1280 capture is scaled by 1.5 across and by 0.84375 down.
                Bitmap scaled = Bitmap.createScaledBitmap(adapter.bitmap, 1080, 1080, false);
                // PNG is lossless, so the quality argument of 100 has no effect.
                scaled.compress(Bitmap.CompressFormat.PNG, 100 , fos);

                fos.flush();
                fos.close();
                adapter.savedFile.delete();
            }catch (IOException e){
                // An IO failure is only printed, and the scan below still runs with the same path.
                e.printStackTrace();
            }
            String path = adapter.savedFile.getAbsolutePath();
            try {
                // SilentScanListener discards the scan result, and any exception from the call is
                // printed rather than rethrown.
                MediaScannerConnection.scanFile(context, new String[] {
                        path
                }, null, new SilentScanListener());
            } catch( Exception e ) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as saveImageQuietly, but the capture is watermarked first. Returns adapter.savedFile,
     * or null when the directory is unavailable.
     */
    public static File saveWatermarkedImage(StatusSliderAdapter adapter, Context context, RelativeLayout layout) {
        // make sure there's a place to save
        File publicDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");

        // Create the storage directory if it does not exist
        if (publicDirectory.exists() || publicDirectory.mkdirs()) {
            // Naming, capture and sizing follow saveImageQuietly, but the watermark goes on the
            // full capture before scaling, so the text is stretched along with the image.
            String filename = publicDirectory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

            adapter.savedFile = new File(filename);
            adapter.bitmap = adapter.captureView(layout);

            try {
                adapter.savedFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(adapter.savedFile);
                Bitmap watermarked = addWatermark(adapter.bitmap);
                Bitmap scaled = Bitmap.createScaledBitmap(watermarked, 1080, 1080, false);
                scaled.compress(Bitmap.CompressFormat.PNG, 100 , fos);

                fos.flush();
                fos.close();
                adapter.savedFile.delete();
                // This path is scanned here with QuietScanListener and again after the try block
                // with SilentScanListener, and the second scan runs even when writing failed.
                MediaScannerConnection.scanFile(context, new String[] {
                        adapter.savedFile.getAbsolutePath()
                }, null, new QuietScanListener());
            }catch (IOException e){
                e.printStackTrace();
            }
            String path = adapter.savedFile.getAbsolutePath();
            try {
                MediaScannerConnection.scanFile(context, new String[] {
                        path
                }, null, new SilentScanListener());
            } catch( Exception e ) {
                e.printStackTrace();
            }
            // Returned even when writing failed, because the IOException is only printed.
            return adapter.savedFile;
        }
        // Null only when the directory neither exists nor can be created.
        return null;
    }
    /**
     * Requires adapter.bitmap from an earlier capture, since a null bitmap throws NullPointerException.
     * The image is written at full size as JPEG.
     */
    public static void saveImageToGallery(StatusSliderAdapter adapter) {
        Context context = adapter.context;
        // make sure there's a place to save
        File publicDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");

        // Create the storage directory if it does not exist
        if (!publicDirectory.exists() && !publicDirectory.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }
        String filename = publicDirectory.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

        // The chosen name is kept in savedPath so callers can read it after the call.
        adapter.savedPath = filename;
        File pictureFile = new File(adapter.savedPath);

        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            // The stored capture stays unmarked, so each saved image carries one watermark.
            Bitmap watermarked = addWatermark(adapter.bitmap);
            Bitmap bitmap = Bitmap.createBitmap(watermarked);
            // copy gives a mutable ARGB_8888 bitmap, which is then JPEG-encoded at quality 100,
            // the lowest compression.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
            oStream.flush();
            oStream.close();
            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.savedPath, Toast.LENGTH_LONG).show();

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            MediaScannerConnection.scanFile(context, new String[] {
                    pictureFile.getAbsolutePath()
            }, null, new SilentScanListener());
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from creating, writing or closing the file lands here, and a short
            // failure toast replaces the success toast.
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns a bitmap of the input's size with semi-transparent white text centred near the lower
     * right.
     */
    public static Bitmap addWatermark(Bitmap originalBitmap) {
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
        // The size 30 is in pixels, so the text keeps the same absolute size on any bitmap.
        paint.setTextSize(30);
        // setAlpha must come after setColor, because Color.WHITE carries full alpha and would
        // reset it; 70 out of 255 leaves the text about 27% opaque.
        paint.setAlpha(70);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        String watermarkText = " @Jai Bhim Shayari & Greetings App ";
        // With CENTER alignment, x is the text's midpoint and y its baseline; on a 1080 × 1080
        // bitmap that gives x = 800 and y ≈ 1038.5.
        canvas.drawText(watermarkText, (float) (watermarkedBitmap.getWidth() / 1.35), (float) (watermarkedBitmap.getHeight() / 1.04), paint);
        return watermarkedBitmap;
    }
    /**
     * Renders the view as it currently appears into a new ARGB_8888 bitmap of its laid-out size.
     */
    public final Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The background is painted first, or white when the view has none, so transparent parts
        // of the view do not come out transparent in the saved image.
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // view.draw then paints the view and its children on top.
        view.draw(canvas);
        return bitmap;
    }
}
