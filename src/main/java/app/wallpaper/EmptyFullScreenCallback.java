package app.wallpaper;

import ads.AdEventCallback;
import ads.AdFailure;

/**
 * Failure handler that drops the error, with no log and no retry.
 */
public final class EmptyFullScreenCallback extends AdEventCallback {
    public EmptyFullScreenCallback() {
    }

    @Override
    public void onAdFailed(AdFailure adError) {
    }
}
