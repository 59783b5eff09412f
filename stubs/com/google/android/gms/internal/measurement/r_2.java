/*
 * Stand-in for a function-call expression of the script engine in Google's measurement SDK: p is
 * the name of the function called.
 */
package com.google.android.gms.internal.measurement;

public class r_2 {
    public final String p;

    public r_2(String p) {
        this.p = p;
    }
}
