/*
 * Stand-in for an internal listener interface of Google's mobile ads SDK that receives a y4_2
 * (AppHelper implements it).
 */
package com.google.android.gms.internal.ads;

public interface al2 {
    void b(y4_2 event);
}
