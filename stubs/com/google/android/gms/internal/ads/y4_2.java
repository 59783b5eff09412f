/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields the verifier, here the
 * providers it is built from, handed on unresolved.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

public class y4_2 implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public y4_2(ValueProvider storage) {
        this.providers = Arrays.asList(storage);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
