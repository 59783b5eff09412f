/*
 * Stand-in for an internal callback interface of Google's mobile ads SDK that hands a resource on
 * (AppHelper implements it).
 */
package com.google.android.gms.internal.ads;

public interface n82 {
    void e(Object resource);
}
