package app.greetings.ui;

import android.content.Intent;
import android.view.View;

import com.welmelia.activity.ShayariSliderMainActivity;

public final class ShayariClickListener implements View.OnClickListener {

    public final StatusGridAdapter adapter;
    public final int position;
    /** The image index that the row was bound with; the adapter's field moves on with later binds. */
    public final int imageIndex;

    public ShayariClickListener(StatusGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.imageIndex = adapter.randomIndex;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position the item view was last bound to.
        int clickedPosition = (Integer) v.getTag();
        // The activity receives the image index, the row text and the position. onBindViewHolder
        // sets the tag and builds this listener from the same position, so both carry the same
        // value.
        Intent intent = new Intent(v.getContext(), ShayariSliderMainActivity.class);
        intent.putExtra("imageId", imageIndex);
        intent.putExtra("status", adapter.items.get(position).text);
        intent.putExtra("status_clicked_position", clickedPosition);
        v.getContext().startActivity(intent);
    }
}
