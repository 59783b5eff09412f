/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields the file mover, here the
 * providers it is built from, handed on unresolved.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

public class ui2 implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public ui2(ValueProvider storage, ValueProvider client, ValueProvider executor) {
        this.providers = Arrays.asList(storage, client, executor);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
