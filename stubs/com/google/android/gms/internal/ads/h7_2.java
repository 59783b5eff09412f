/*
 * Stand-in for an internal of Google Play's asset-pack library that StateReceiverManager keeps as
 * its dispatcher; it calls nothing on it.
 */
package com.google.android.gms.internal.ads;

public class h7_2 {
}
