/*
 * Scan-completion listener whose handler ignores the path and URI it receives.
 */
package app.wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
