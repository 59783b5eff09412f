package app.wallpaper;

import android.util.Log;

import adloading.LoadCallback;
import ads.AdFailure;
import interstitials.RewardInterstitial;

/**
 * Keeps adapter.interstitialAd in step with the load result: set on success, null on failure.
 */
public final class InterstitialLoadCallback extends LoadCallback {
    public final GreetingsAdapter adapter;

    public InterstitialLoadCallback(GreetingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailedToLoad(AdFailure loadAdError) {
        Log.d("StatusSliderAdapter", loadAdError.toString());
        this.adapter.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        // Throws ClassCastException unless the loaded object is a RewardInterstitial.
        RewardInterstitial interstitialAd = (RewardInterstitial) obj;
        this.adapter.interstitialAd = interstitialAd;
        // Attached here so InterstitialCallback can clear the field later.
        interstitialAd.setScreenCallback(new InterstitialCallback(this));
    }
}
