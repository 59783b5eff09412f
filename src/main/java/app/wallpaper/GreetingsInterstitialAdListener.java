/*
 * Interstitial load callback for GreetingsSliderActivity. Each outcome becomes one debug log line
 * under that activity's tag, and the activity passed in is only stored.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmelia.activity.GreetingsSliderActivity;

/**
 * Load callback for the wishes slider's interstitial. Both outcomes are only logged; the ad is not kept.
 */
public final class GreetingsInterstitialAdListener extends InterstitialAdLoadCallback {
    public final GreetingsSliderActivity activity;

    public GreetingsInterstitialAdListener(GreetingsSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // toString writes the whole LoadAdError to the log rather than only its message text.
        Log.d("GreetingsSliderActivity", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("GreetingsSliderActivity", "onAdLoaded");
    }
}
