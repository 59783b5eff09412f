/*
 * Stand-in for an internal future type of Google's mobile ads SDK.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class jw1 extends CompletableFuture<Object> {
}
