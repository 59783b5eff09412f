package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmelia.activity.UkhaneQuotesSliderActivity;

/**
 * Load callback for the quotes activity. Both outcomes only log.
 */
public final class QuotesActivityBannerListener extends InterstitialAdLoadCallback {
    public final UkhaneQuotesSliderActivity activity;

    public QuotesActivityBannerListener(UkhaneQuotesSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the failure's message, whereas QuotesActivityLoadCallback logs the whole
        // object.
        Log.i("secondActivity", loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.i("secondActivity", "onAdLoaded");
    }
}
