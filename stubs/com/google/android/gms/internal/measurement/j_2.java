/*
 * Stand-in for an object value of the script engine in Google's measurement SDK: V(name) tells
 * whether it has a member of that name, o0(name) gives the member.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class j_2 {
    public final HashMap<String, n_2> members = new HashMap<>();

    public boolean V(String name) {
        return this.members.containsKey(name);
    }

    public n_2 o0(String name) {
        return this.members.get(name);
    }
}
