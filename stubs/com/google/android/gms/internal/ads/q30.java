/*
 * Stand-in for the internal debug-logging state of Google's mobile ads SDK: c, read and written
 * while holding b, is true once debug logging is on.
 */
package com.google.android.gms.internal.ads;

public class q30 {
    public static final Object b = new Object();
    public static boolean c = false;
}
