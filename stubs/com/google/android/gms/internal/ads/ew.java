/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields the purger, here the
 * providers it is built from, handed on unresolved.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

public class ew implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public ew(ValueProvider stateStore, ValueProvider storage, ValueProvider cleaner) {
        this.providers = Arrays.asList(stateStore, storage, cleaner);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
