package app.greetings.ui;

import android.util.Log;

public final class InterstitialLoadCallback3 extends m3.b_2 {
    public final UkhaneListAdapter adapter;

    public InterstitialLoadCallback3(UkhaneListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void o(Object ad) {
        m3.a_2 interstitialAd = (m3.a_2) ad;
        adapter.interstitialAd = interstitialAd;
        Log.i("booksquoteadapter", "onAdLoaded");
        // The display callbacks are attached only after the field is set, because they reach the
        // adapter through this loader.
        adapter.interstitialAd.c(new InterstitialAdCallback2(this));
    }

    @Override
    public void k(c3.j_2 loadAdError) {
        Log.i("booksquoteadapter", loadAdError.b);
        // On a load error the adapter holds null, never a stale ad.
        adapter.interstitialAd = null;
    }
}
