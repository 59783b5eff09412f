/*
 * Interstitial load callback for ShayariSliderMainActivity. Each outcome becomes one debug log
 * line under that activity's tag, and the stored activity is not used.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmelia.activity.ShayariSliderMainActivity;

/**
 * Load callback for the shayari slider's interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class ShayariInterstitialAdListener extends InterstitialAdLoadCallback {
    public final ShayariSliderMainActivity activity;

    public ShayariInterstitialAdListener(ShayariSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // toString puts the complete LoadAdError into the log, not just its message.
        Log.d("ShayariSliderMainActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("ShayariSliderMainActivity", "onAdLoaded");
    }
}
