/*
 * Shows FactItem texts as cards over a randomly chosen background image, with five tap targets per
 * row, each holding the adapter and a position or holder. Every bind requests a new interstitial
 * and rewarded ad, rebuilds the background array and picks a new image, so scrolling drives ad
 * requests. Saving takes two steps that share the bitmap field: saveLayoutImage captures the row,
 * and saveImageAndLoadInterstitial later stamps and writes that capture, then asks for the next
 * interstitial.
 */
package app.greetings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The ukhane list: one card a row, the text over a randomly picked background, with copy, copy
 * behind a rewarded ad, share and save buttons; a tap on the row opens the ukhane slider. It keeps
 * the ads and the last captured bitmap for its click listeners.
 */
public final class UkhaneListAdapter extends RecyclerView.Adapter {
    /**
     * Not final: CopyClickListener2 replaces it with the clicked view's context.
     */
    public Context context;
    public final ArrayList<FactItem> items;
    /**
     * The last captured row, set by saveLayoutImage.
     */
    public Bitmap bitmap;
    public InterstitialAd interstitialAd;
    /**
     * Written from loadRewardedAd's callback; it stays null until the first load succeeds.
     */
    public RewardedAd rewardedAd;
    /**
     * Overwritten on every bind, so it holds the pick for the most recently bound row, not for any
     * particular row.
     */
    public int imageIndex;
    public int[] imageIds;
    /**
     * Path of the last file written by saveImageAndLoadInterstitial.
     */
    public String imagePath;

    /**
     * Unlike BooksQuoteAdapter, the constructor requests no ads; the first ones are requested by
     * the first bind.
     */
    public UkhaneListAdapter(ArrayList<FactItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override public long getItemId(int position) {
        // The id is the position, so it names a slot in the list rather than a particular item.
        return position;
    }
    @Override public int getItemCount() {
        return items.size();
    }
    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    @Override public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ukhane_row, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Binds one row. As on the slider pages, every bind requests an interstitial and a rewarded
     * ad.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // The interstitial result goes to InterstitialLoadCallback3 with this adapter; scrolling
        // past twenty rows makes twenty interstitial and twenty rewarded requests.
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd_id), new AdRequest.Builder().build(), new InterstitialLoadCallback3(this));
        loadRewardedAd();

        holder.itemView.setTag(position);
        // There is no ambedkar_18, so the array has 69 entries.
        imageIds = new int[]{
                R.drawable.ambedkar_1, R.drawable.ambedkar_2, R.drawable.ambedkar_3, R.drawable.ambedkar_4, R.drawable.ambedkar_5, R.drawable.ambedkar_6, R.drawable.ambedkar_7, R.drawable.ambedkar_8, R.drawable.ambedkar_9, R.drawable.ambedkar_10,
                R.drawable.ambedkar_11, R.drawable.ambedkar_12, R.drawable.ambedkar_13, R.drawable.ambedkar_14, R.drawable.ambedkar_15, R.drawable.ambedkar_16, R.drawable.ambedkar_17, R.drawable.ambedkar_19, R.drawable.ambedkar_20, R.drawable.ambedkar_21,
                R.drawable.ambedkar_22, R.drawable.ambedkar_23, R.drawable.ambedkar_24, R.drawable.ambedkar_25, R.drawable.ambedkar_26, R.drawable.ambedkar_27, R.drawable.ambedkar_28, R.drawable.ambedkar_29, R.drawable.ambedkar_30, R.drawable.ambedkar_31,
                R.drawable.ambedkar_32, R.drawable.ambedkar_33, R.drawable.ambedkar_34, R.drawable.ambedkar_35, R.drawable.ambedkar_36, R.drawable.ambedkar_37, R.drawable.ambedkar_38, R.drawable.ambedkar_39, R.drawable.ambedkar_40, R.drawable.ambedkar_41,
                R.drawable.ambedkar_42, R.drawable.ambedkar_43, R.drawable.ambedkar_44, R.drawable.ambedkar_45, R.drawable.ambedkar_46, R.drawable.ambedkar_47, R.drawable.ambedkar_48, R.drawable.ambedkar_49, R.drawable.ambedkar_50, R.drawable.ambedkar_51,
                R.drawable.ambedkar_52, R.drawable.ambedkar_53, R.drawable.ambedkar_54, R.drawable.ambedkar_55, R.drawable.ambedkar_56, R.drawable.ambedkar_57, R.drawable.ambedkar_58, R.drawable.ambedkar_59, R.drawable.ambedkar_60, R.drawable.ambedkar_61,
                R.drawable.ambedkar_62, R.drawable.ambedkar_63, R.drawable.ambedkar_64, R.drawable.ambedkar_65, R.drawable.ambedkar_66, R.drawable.ambedkar_67, R.drawable.ambedkar_68, R.drawable.ambedkar_69, R.drawable.ambedkar_70,
        };
        // Math.random is in [0, 1), so the index runs from 0 to 68; 0.5 gives 34, which is
        // ambedkar_36 because ambedkar_18 is skipped, and 0.999 gives 68, which is ambedkar_70.
        imageIndex = (int) (Math.random() * imageIds.length);
        // A new random pick on every bind means a rebound row can show a different background;
        // DiskCacheStrategy.ALL keeps both the source data and the resized result in the disk
        // cache.
        Glide.with(context).load(imageIds[imageIndex]).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(holder.image));

        holder.text.setText(items.get(position).text);

        holder.copyButton.setOnClickListener(new CopyClickListener2(this, position));
        holder.copyWatchButton.setOnClickListener(new CopyWatchClickListener(this, position));
        // Share and save get the holder rather than the position, so they can reach the row's
        // views.
        holder.shareButton.setOnClickListener(new ShareClickListener(this, holder));
        holder.saveButton.setOnClickListener(new InterstitialClickListener(this, holder));
        holder.itemView.setOnClickListener(new QuoteClickListener(this, position));
    }

    /**
     * On success rewardedAd holds the loaded ad; on failure it becomes null.
     */
    public void loadRewardedAd() {
        // Each call starts a new load and each callback writes the field, so with several loads
        // pending, the one that finishes last wins.
        RewardedAd.load(context, context.getResources().getString(R.string.rewardedads_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d("UkhaneListAdapter", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("UkhaneListAdapter", loadAdError.getMessage());
                // A failure clears the field even when an earlier load had already filled it.
                rewardedAd = null;
            }
        });
    }

    /**
     * Writes the captured bitmap, watermarked, as a JPEG in Pictures, shows the path in a toast,
     * then requests the next interstitial.
     */
    public static void saveImageAndLoadInterstitial(UkhaneListAdapter adapter) {
        Context context = adapter.context;
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        // A failed mkdirs is only logged; createNewFile below then throws IOException, and the
        // error toast shows.
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        }
        // The name is time-based: two saves in the same millisecond share it, and the second
        // FileOutputStream truncates the first file.
        adapter.imagePath = parentDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(adapter.imagePath);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // adapter.bitmap must come from saveLayoutImage first; if it is null, the
            // NullPointerException escapes the IOException handler and the final interstitial
            // request is skipped. copy gives a mutable ARGB_8888 bitmap, and the JPEG keeps no
            // alpha.
            addWatermark(adapter.bitmap, " @Jai Bhim Shayari & Greetings App ").copy(Bitmap.Config.ARGB_8888, true).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Toast.makeText(context, "Image Save in the Gallary\n" + adapter.imagePath, Toast.LENGTH_LONG).show();
            // A null callback means nothing is told when the scan finishes.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
        // This is outside the try, so the next interstitial is requested after a failed write as
        // well as after a successful one.
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd_id), new AdRequest.Builder().build(), new InterstitialLoadCallback3(adapter));
    }

    /**
     * Captures relativeLayout into adapter.bitmap. Returns the Pictures folder the image goes to,
     * or null when that folder cannot be created.
     */
    public static File saveLayoutImage(UkhaneListAdapter adapter, Context context, RelativeLayout relativeLayout) {
        File parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Jai Bhim Shayari & Greetings App ");
        // Returns before capturing, so when the folder can't be made, adapter.bitmap keeps the
        // previous row's capture and a later save writes that older image.
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            return null;
        }
        // Reuses BooksQuoteAdapter's capture, so the row must be laid out with a nonzero size, and
        // a missing background gives a white base.
        adapter.bitmap = BooksQuoteAdapter.captureView(relativeLayout);
        // The folder is returned, not a file; the file name is only chosen when
        // saveImageAndLoadInterstitial writes.
        return parentDir;
    }

    /**
     * Draws watermarkText in semi-transparent white, centred at 1/1.35 of the width and 1/1.04 of
     * the height.
     */
    public static Bitmap addWatermark(Bitmap bitmap, String watermarkText) {
        // Delegating keeps the text size, alpha and position the same as in BooksQuoteAdapter's
        // saved images.
        return BooksQuoteAdapter.addWatermark(bitmap, watermarkText);
    }

    /**
     * Holds the views of one layout_ukhane_row.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout mainLayout;
        public final ImageView image;
        public final TextView text;
        public final Button copyButton;
        public final Button copyWatchButton;
        public final Button shareButton;
        public final Button saveButton;

        public ItemHolder(View view) {
            super(view);
            // Each id must exist in layout_ukhane_row; otherwise findViewById gives null, which
            // only shows up when bind uses the field.
            mainLayout = view.findViewById(R.id.main_relative);
            image = view.findViewById(R.id.ivImage_aboutview);
            text = view.findViewById(R.id.tvText_aboutview);
            copyButton = view.findViewById(R.id.btn_copy);
            copyWatchButton = view.findViewById(R.id.btn_copy_watch);
            shareButton = view.findViewById(R.id.btn_share);
            saveButton = view.findViewById(R.id.btn_save);
        }
    }
}
