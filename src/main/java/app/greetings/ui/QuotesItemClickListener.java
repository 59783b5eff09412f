package app.greetings.ui;

import android.content.Intent;
import android.view.View;

import com.welmelia.activity.QuotesSliderMainActivity;

/**
 * Opens the quotes slider for a tapped grid item, passing the image index of its row along.
 */
public final class QuotesItemClickListener implements View.OnClickListener {
    public final int position;
    public final ImageGridAdapter adapter;
    /** The image index that the row was bound with; the adapter's field moves on with later binds. */
    public final int imageIndex;
    public QuotesItemClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.imageIndex = adapter.randomIndex;
    }
    @Override public void onClick(View v) {
        // The view tag must hold an Integer, because a missing tag throws NullPointerException on
        // unboxing.
        int clickedPosition = (int) v.getTag();
        Intent intent = new Intent(v.getContext(), QuotesSliderMainActivity.class);
        intent.putExtra("imageId", imageIndex);
        // The text uses the constructor position, while the clicked position below comes from the
        // tag.
        intent.putExtra("status", adapter.quotes.get(position).text);
        intent.putExtra("status_clicked_position", clickedPosition);
        v.getContext().startActivity(intent);
    }
}
