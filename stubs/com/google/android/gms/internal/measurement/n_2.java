/*
 * Stand-in for the value type of the script engine in Google's measurement SDK: h() gives the
 * value as a string; k and l are true and false.
 */
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 k = () -> "true";
    n_2 l = () -> "false";

    String h();
}
