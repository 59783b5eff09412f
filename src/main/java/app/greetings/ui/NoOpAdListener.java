/*
 * Ad listener whose load-failure handler does nothing, while other events keep AdListener's
 * defaults.
 */
package app.greetings.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdListener extends AdListener {
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No operation
    }
}
