/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields an unused binding (selected by id), here the
 * providers it is built from, handed on unresolved.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

public class n8_2 implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public n8_2(int id, ValueProvider manager, ValueProvider contextFactory) {
        this.providers = Arrays.asList(manager, contextFactory);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
