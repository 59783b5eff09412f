package app.wallpaper;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Screen callback for the quotes activity's interstitial. Its handlers only log and check the
 * activity.
 */
public final class SecondActivityAdCallback extends s_2 {
    public final QuotesActivityLoadCallback loadCallback;

    public SecondActivityAdCallback(QuotesActivityLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void i() {
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void j() {
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
        // getClass throws NullPointerException if activity is null. Unlike InterstitialCallback,
        // no ad state is cleared.
        this.loadCallback.activity.getClass();
    }

    @Override
    public final void m() {
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
        this.loadCallback.activity.getClass();
    }

    @Override
    public final void n() {
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void p() {
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
