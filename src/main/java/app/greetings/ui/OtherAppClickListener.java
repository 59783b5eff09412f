/*
 * Each row gets its own instance holding the adapter and a fixed position; onClick reads that
 * row's storeUrl and opens it with an ACTION_VIEW intent through the adapter's context.
 */
package app.greetings.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the other app at the position captured when this listener was built.
 */
public final class OtherAppClickListener implements View.OnClickListener {
    public final OtherAppsAdapter adapter;
    public final int position;

    public OtherAppClickListener(OtherAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.apps.get(position).storeUrl));
        // If no app can handle the Uri, startActivity throws ActivityNotFoundException, which is
        // not caught here.
        adapter.context.startActivity(intent);
    }
}
