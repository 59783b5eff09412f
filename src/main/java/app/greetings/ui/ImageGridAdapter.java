/*
 * Binds a list of FactItem quotes into grid rows. Each row pairs the quote text, sized from the
 * screen width and followed by a green attribution line, with a background drawable picked at
 * random from a fixed set. Images load through Glide with full disk caching. Taps go to a
 * QuotesItemClickListener built with this adapter and the row position. The row count is the size
 * of the quotes list, and item ids and view types both equal the position.
 */
package app.greetings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.jaibhim_shayari_wishes_greetings.R;

import model.FactItem;

import java.util.ArrayList;

public final class ImageGridAdapter extends RecyclerView.Adapter {

    public final ArrayList<FactItem> quotes;
    public final Context context;

    /**
     * Both fields are rewritten on every bind, so they only hold the values from the most recent
     * one.
     */
    public int[] imageIds;
    public int randomIndex;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tvText_aboutview);
            imageView = itemView.findViewById(R.id.ivImage_aboutview);
        }
    }

    public ImageGridAdapter(ArrayList<FactItem> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") final int position) {

        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The row view is tagged with its adapter position.
        imageViewHolder.itemView.setTag(position);


        // Holds 69 drawables: ambedkar_1 to ambedkar_17, then ambedkar_19 to ambedkar_70. Index k
        // maps to ambedkar_(k+1) below 17 and to ambedkar_(k+2) from 17 on.
        imageIds = new int[] { R.drawable.ambedkar_1,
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

        // Math.random() lies in [0, 1), so the index spans 0 to 68. For 0.5 it is (int) 34.5 = 34,
        // which picks ambedkar_36. Each bind draws again, so a row rebound after scrolling may
        // show a different image.
        randomIndex = (int) (Math.random() * imageIds.length);



        // DiskCacheStrategy.ALL caches both the source and the transformed result, so repeat loads
        // of the same drawable can skip decoding.
        Glide.with(context).load(imageIds[randomIndex]).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(new DrawableImageViewTarget(imageViewHolder.imageView));


        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display including system bars, so the width used below is
        // the physical pixel width, not the app window's.
        display.getRealSize(size);
        int screenWidth = size.x;
        // Text size is 1.8% of the real screen width in pixels, applied as sp. A 1080 px wide
        // screen gives 1080 / 100 * 1.8 = 19.44 sp.
        float scale = (float) screenWidth / 100 * 1.8F;
        imageViewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale);
        // In HTML the newline collapses to a space; the br tag is what puts the attribution on its
        // own line.
        imageViewHolder.textView.setText(Html.fromHtml(this.quotes.get(position).text+"\n<font color=#0BB23A>"+"<br>-डॉ.भीमराव आंबेडकर "+"</font>"));


        imageViewHolder.itemView.setOnClickListener(new QuotesItemClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gridview_row, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, so an id names whatever item sits at that position at the time.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and RecyclerView reuses a row view only for a
        // position with the same type, which here is the same position.
        return position;
    }
}
