/*
 * Stand-in for an internal flag holder of Google's measurement SDK: q.a() gives the flags, o() one
 * flag's value (off).
 */
package com.google.android.gms.internal.measurement;

public class fa {
    public static final fa q = new fa();

    public fa a() {
        return this;
    }

    public Object o() {
        return Boolean.FALSE;
    }
}
