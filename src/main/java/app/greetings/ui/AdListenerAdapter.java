package app.greetings.ui;

import com.google.android.gms.internal.ads.yw;

/**
 * The single override below ignores its argument, so this adapter reacts to nothing.
 */
public final class AdListenerAdapter implements q3.b_2.c_2 {
    public final StatusSliderAdapter fragment;

    public AdListenerAdapter(StatusSliderAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(yw rewardItem) {
        // The loaded ad is not used.
    }
}
