/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields the extractor, here the
 * providers it is built from, handed on unresolved.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

public class e10 implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public e10(ValueProvider contextFactory) {
        this.providers = Arrays.asList(contextFactory);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
