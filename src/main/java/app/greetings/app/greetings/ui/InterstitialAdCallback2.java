package app.greetings.ui;

import android.util.Log;

/**
 * Display callbacks for adapter.interstitialAd. Going by their log messages, j, m and p handle
 * dismissed, failed to show, and shown.
 */
public final class InterstitialAdCallback2 extends androidx.fragment.app.s_2 {
    public final InterstitialLoadCallback3 loader;

    public InterstitialAdCallback2(InterstitialLoadCallback3 loader) {
        this.loader = loader;
    }

    @Override
    public void j() {
        UkhaneListAdapter.loadInterstitialAd(loader.adapter);
        Log.e("TAG", "The ad was dismissed.");
    }

    @Override
    public void m() {
        // After a failed show, the adapter holds no ad.
        loader.adapter.interstitialAd = null;
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void p() {
        Log.e("TAG", "The ad was shown.");
    }
}
