/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Works with no ad size or ad unit ID set, while the SDK throws if either is missing.
     */
    public void loadAd(AdRequest request) {
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
