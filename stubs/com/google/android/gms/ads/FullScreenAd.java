/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

/** What the stand-in's interstitial, rewarded and rewarded interstitial ads share. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static <T> void answer(final AdLoadCallback<T> loadCallback, final T ad) {
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows, rewards where a listener is given, then dismisses, in that order. */
    protected void showAd(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        // onAdImpression and onAdClicked never fire here, while the SDK calls onAdImpression when
        // it records an impression.
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                if (rewardListener != null) {
                    // The amount 1 and type "reward" are fixed, while the SDK's item carries the
                    // amount and type set for the ad unit.
                    rewardListener.onUserEarnedReward(new RewardItem() {
                        @Override
                        public int getAmount() {
                            return 1;
                        }

                        @Override
                        public String getType() {
                            return "reward";
                        }
                    });
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
