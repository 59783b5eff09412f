/*
 * Stand-in for an internal marker interface of Google's mobile ads SDK (AppHelper implements it).
 */
package com.google.android.gms.internal.ads;

public interface tk0 {
}
