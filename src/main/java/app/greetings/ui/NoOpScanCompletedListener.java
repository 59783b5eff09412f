/*
 * Media-scan completion callback that ignores the path and the URI, including a null URI.
 */
package app.greetings.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
