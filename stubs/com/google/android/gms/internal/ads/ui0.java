/*
 * Stand-in for an internal resource type of Google's mobile ads SDK; r() releases it.
 */
package com.google.android.gms.internal.ads;

public interface ui0 {
    void r();
}
