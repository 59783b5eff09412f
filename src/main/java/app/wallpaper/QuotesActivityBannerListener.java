package app.wallpaper;

import android.util.Log;

import adloading.LoadCallback;
import adloading.LoadedAd;
import ads.AdFailure;
import com.welmelia.activity.UkhaneQuotesSliderActivity;

/**
 * Load callback for the quotes activity. Both outcomes only log and touch the activity.
 */
public final class QuotesActivityBannerListener extends LoadCallback {
    public final UkhaneQuotesSliderActivity activity;

    public QuotesActivityBannerListener(UkhaneQuotesSliderActivity ukhaneQuotesSliderActivity) {
        this.activity = ukhaneQuotesSliderActivity;
    }

    @Override
    public final void onFailedToLoad(AdFailure loadAdError) {
        // Logs the failure's message field, whereas QuotesActivityLoadCallback logs the whole
        // object.
        Log.i("secondActivity", loadAdError.message);
        int counter = UkhaneQuotesSliderActivity.counter;
        this.activity.getClass();
    }

    @Override
    public final void onLoaded(Object obj) {
        // Throws ClassCastException unless obj is a LoadedAd.
        LoadedAd loadedAd = (LoadedAd) obj;
        int counter = UkhaneQuotesSliderActivity.counter;
        this.activity.getClass();
        Log.i("secondActivity", "onAdLoaded");
    }
}
