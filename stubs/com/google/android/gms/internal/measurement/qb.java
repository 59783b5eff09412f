/*
 * Stand-in for an internal flag holder of Google's measurement SDK: q.a() gives the flags, i() one
 * flag's value (off).
 */
package com.google.android.gms.internal.measurement;

public class qb {
    public static final qb q = new qb();

    public qb a() {
        return this;
    }

    public Object i() {
        return Boolean.FALSE;
    }
}
