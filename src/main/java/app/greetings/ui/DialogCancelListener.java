/*
 * Closes the given dialog when the view it is attached to is tapped, and does nothing else.
 */
package app.greetings.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogCancelListener(Dialog dialog){
        this.dialog = dialog;
    }
    @Override public void onClick(View view) {
        this.dialog.dismiss();
    }
}
