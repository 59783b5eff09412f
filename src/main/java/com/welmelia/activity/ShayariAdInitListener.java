/*
 * Accepts the Mobile Ads SDK's callback for finished initialization and ignores it, so nothing
 * waits on initialization.
 */
package com.welmelia.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ShayariAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
