package app.greetings.ui;

import android.content.Intent;
import android.view.View;

import com.welmelia.activity.ShayariSliderMainActivity;

public final class ShayariClickListener implements View.OnClickListener {

    public final StatusGridAdapter fragment;
    public final int position;
    /** The image index that the row was bound with; the adapter's field moves on with later binds. */
    public final int imageIndex;

    public ShayariClickListener(StatusGridAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.imageIndex = fragment.randomIndex;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position the item view was last bound to.
        int t = (Integer) v.getTag();
        // The activity receives the image index, the row text and the position. onBindViewHolder
        // sets the tag and builds this listener from the same tposition, so both carry the same
        // value.
        Intent intent = new Intent(v.getContext(), ShayariSliderMainActivity.class);
        intent.putExtra("imageId", imageIndex);
        intent.putExtra("status", fragment.items.get(position).text);
        intent.putExtra("status_clicked_position", t);
        v.getContext().startActivity(intent);
    }
}
