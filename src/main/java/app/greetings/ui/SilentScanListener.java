/*
 * Completion listener for media scans that takes no action on the result.
 */
package app.greetings.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SilentScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override public void onScanCompleted(String path, Uri uri) {
    }
}
