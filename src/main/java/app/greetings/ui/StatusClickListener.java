/*
 * Opens GreetingsSliderActivity for a tapped BooksQuoteAdapter item, passing its text and position
 * as extras.
 */
package app.greetings.ui;

import android.content.Intent;
import android.view.View;

import com.welmelia.activity.GreetingsSliderActivity;

public final class StatusClickListener implements View.OnClickListener {
    public final int position;
    public final BooksQuoteAdapter adapter;
    public StatusClickListener(BooksQuoteAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GreetingsSliderActivity.class);
        intent.putExtra("status", adapter.items.get(this.position).text);
        intent.putExtra("status_clicked_position", this.position);
        // The adapter's context may not be an Activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
