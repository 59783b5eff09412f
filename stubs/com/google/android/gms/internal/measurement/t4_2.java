/*
 * Stand-in for an internal argument check of the script engine in Google's measurement SDK.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public class t4_2 {

    /**
     * Throws IllegalArgumentException unless args holds exactly count arguments.
     */
    public static void h(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }
}
