/*
 * Stand-in for a function value of the script engine in Google's measurement SDK: a(environment,
 * args) calls it.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import script.ScriptEnvironment;

public interface h extends n_2 {
    n_2 a(ScriptEnvironment environment, ArrayList args);
}
