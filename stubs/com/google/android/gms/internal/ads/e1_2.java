/*
 * Stand-in for an internal provider of Google Play's asset-pack library: yields the PackStorage
 * of the context that contextProvider gives.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.assetpack.PackStorage;
import core.ValueProvider;

public class e1_2 implements ValueProvider<PackStorage> {
    public final ValueProvider contextProvider;

    public e1_2(ValueProvider contextFactory, ValueProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackStorage get() {
        return new PackStorage((Context) this.contextProvider.get());
    }
}
