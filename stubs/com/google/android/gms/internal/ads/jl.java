/*
 * Stand-in for an internal flag of Google's mobile ads SDK: a, whether ad debug logging may follow
 * the device's development settings; d() gives its value.
 */
package com.google.android.gms.internal.ads;

public class jl {
    public static final jl a = new jl(Boolean.TRUE);

    public volatile Object value;

    public jl(Object value) {
        this.value = value;
    }

    public Object d() {
        return this.value;
    }
}
