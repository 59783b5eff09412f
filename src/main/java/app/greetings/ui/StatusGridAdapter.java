/*
 * Binds a list of FactItem texts into grid rows, each drawn over a drawable picked at random from
 * a fixed set on every bind. Text size is scaled from the display's real pixel width, so rows take
 * the same share of the width on different screens. Each row's click goes to a
 * ShayariClickListener, which copies randomIndex when it is built, so it keeps the index drawn in
 * that same bind even after later binds overwrite the field. Item ids and view types both equal
 * the position.
 */
package app.greetings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.jaibhim_shayari_wishes_greetings.R;

import model.FactItem;

import java.util.ArrayList;

public class StatusGridAdapter extends RecyclerView.Adapter<StatusGridAdapter.GridViewHolder> {
    /**
     * Backs getItemCount and the row text. ShayariClickListener also reads it at click time.
     */
    public final ArrayList<FactItem> items;
    /**
     * The index into imageIds drawn by the most recent onBindViewHolder. It describes only the
     * last row bound.
     */
    public int randomIndex;
    /**
     * Null until the first bind, then rebuilt with the same contents on every bind.
     */
    public int[] imageIds;
    public final Context context;

    public StatusGridAdapter(ArrayList<FactItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id follows a slot in the list, not a particular FactItem.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder bound for one
        // position to another. With n items there can be up to n types, each with its own holder
        // pool.
        return position;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gridview_row, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        // ShayariClickListener reads this tag back to learn which position was tapped.
        holder.itemView.setTag(position);
        // The array holds 69 entries, since ambedkar_18 is not listed. Math.random() is in [0,1),
        // so the draw below gives an index from 0 to 68; a draw of 0.5 gives (int)34.5 = 34.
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
                R.drawable.ambedkar_70,
        };
        //Getting random number to randomly Select Image
        randomIndex = (int) (Math.random() * imageIds.length);
        //Setting up Glide
        Glide.with(context)
                .load(imageIds[randomIndex])
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new DrawableImageViewTarget(holder.imageView));

        //getting textview_size according to resolution
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full display size in pixels, including system bars, in the
        // current rotation. Rotating the device therefore changes the text size.
        display.getRealSize(point);

        float width = point.x;
        // In landscape the width is larger: 2400 px gives 24 × 1.8 = 43.2 sp.
        float onePercent = width / 100;
        // The text size is 1.8% of the pixel width, used as sp. A 1080 px wide display gives 10.8
        // × 1.8 = 19.44 sp.
        float fontSize = onePercent * 1.8F;
        //Setting Text Size
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // The text comes from the position's FactItem, while the image is random, so the same item
        // can show a different picture on each rebind.
        holder.textView.setText(items.get(position).text);
        //Setting OnClickListener
        holder.itemView.setOnClickListener(new ShayariClickListener(this, position));
    }

    /**
     * Caches the row's text and image views, found once in the constructor, so binding avoids
     * repeated lookups.
     */
    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView imageView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText_aboutview);
            imageView = itemView.findViewById(R.id.ivImage_aboutview);

        }
    }
}
