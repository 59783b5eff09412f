package app.wallpaper;

import android.util.Log;

import adloading.LoadCallback;
import ads.AdFailure;
import com.welmelia.activity.UkhaneQuotesSliderActivity;
import interstitials.RewardInterstitial;

/**
 * Load callback for the quotes activity's interstitial.
 */
public final class QuotesActivityLoadCallback extends LoadCallback {
    public final UkhaneQuotesSliderActivity activity;

    public QuotesActivityLoadCallback(UkhaneQuotesSliderActivity ukhaneQuotesSliderActivity) {
        this.activity = ukhaneQuotesSliderActivity;
    }

    @Override
    public final void onFailedToLoad(AdFailure loadAdError) {
        Log.d("secondActivity", loadAdError.toString());
        this.activity.getClass();
    }

    @Override
    public final void onLoaded(Object obj) {
        // Throws ClassCastException unless obj is a RewardInterstitial. The ad is not stored here;
        // it only gets its screen callback.
        RewardInterstitial interstitialAd = (RewardInterstitial) obj;
        this.activity.getClass();
        interstitialAd.setScreenCallback(new SecondActivityAdCallback(this));
    }
}
