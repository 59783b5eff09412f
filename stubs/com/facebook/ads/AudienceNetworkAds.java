/*
 * Stand-in for Facebook's Audience Network SDK (not served by any registry here). Starts nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
