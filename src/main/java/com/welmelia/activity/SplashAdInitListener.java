/*
 * Takes the Mobile Ads SDK's initialization-complete callback and does nothing, so no code waits
 * for initialization.
 */
package com.welmelia.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
