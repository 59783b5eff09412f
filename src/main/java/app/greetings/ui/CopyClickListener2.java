/*
 * Copies the text of the adapter item at a fixed position to the system clipboard and confirms
 * with a short toast, with no ad step.
 */
package app.greetings.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener2 implements View.OnClickListener {

    public final UkhaneListAdapter owner;

    public final int position;

    public void onClick(View view) {
        // Replaces the adapter's shared context with the clicked view's context, so later readers
        // of owner.context get this one.
        this.owner.context = view.getContext();
        ((ClipboardManager) this.owner.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", this.owner.items.get(this.position).text));
        Toast.makeText(this.owner.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public CopyClickListener2(UkhaneListAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
}
