/*
 * Ignores each media-scan completion, so callers learn nothing about the path or URI.
 */
package app.greetings.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class SilentScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
