/*
 * Shows app entries as rows with a title and an icon background, each read from the apps list by
 * position. onCreateViewHolder inflates the row layout into an OtherAppViewHolder that looks up
 * its text and image views once. onBindViewHolder then fills those views and attaches an
 * OtherAppClickListener holding this adapter and the position.
 */
package app.greetings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaibhim_shayari_wishes_greetings.R;

import java.util.ArrayList;

import model.AppItem;

public final class OtherAppsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so the caller's later edits reach the rows only once the adapter is
     * notified of them.
     */
    public final ArrayList<AppItem> apps;
    public final Context context;
    public String label;

    public OtherAppsAdapter(ArrayList<AppItem> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout inflate
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ourotherappview_row, parent, false);
        // Return ViewHolder
        return new OtherAppViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind data
        OtherAppViewHolder appHolder = (OtherAppViewHolder) holder;
        appHolder.itemView.setTag(position);

        appHolder.text.setText(apps.get(position).titleRes);

        // getDrawable throws Resources.NotFoundException if iconRes is not a drawable resource id.
        Drawable background = ContextCompat.getDrawable(context, apps.get(position).iconRes);
        appHolder.image.setBackground(background);

        // The position is fixed at bind time; if items move without a rebind, the listener keeps
        // the old position.
        appHolder.itemView.setOnClickListener(new OtherAppClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public final class OtherAppViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView text;

        public OtherAppViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.tvText_aboutview);
            image = view.findViewById(R.id.ivImage_aboutview);
        }
    }

}
