/*
 * Opens the slider activity for one list item on click, passing that item's text and its position
 * as extras.
 */
package app.greetings.ui;

import android.content.Intent;
import android.view.View;

import com.welmelia.activity.UkhaneQuotesSliderActivity;

public final class QuoteClickListener implements View.OnClickListener {
    public final UkhaneListAdapter adapter;
    public final int position;

    public QuoteClickListener(UkhaneListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(adapter.context, UkhaneQuotesSliderActivity.class);
        intent.putExtra("status", adapter.items.get(position).text);
        intent.putExtra("status_clicked_position", position);
        // Starting an activity from a context that isn't an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
