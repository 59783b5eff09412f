/*
 * Media scan completion listener that ignores the reported path and URI.
 */
package app.greetings.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class QuietScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override public void onScanCompleted(String path, Uri uri) {}
}
