package app.greetings.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener that does nothing when an ad fails to load.
 */
public final class EmptyAdLoadCallback extends AdListener {
    /**
     * Load errors are dropped here, with no retry and no logging.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
