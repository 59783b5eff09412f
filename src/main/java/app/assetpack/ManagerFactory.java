/*
 * Unlike the list-only factories, this one resolves storage only when get is called, and wraps it
 * in a new PackManager along with the other seven providers, which stay unresolved.
 */
package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields a PackManager over the storage's PackStorage; the other providers are handed on
 * unresolved.
 */
public final class ManagerFactory implements ValueProvider<PackManager> {
    public final ValueProvider<PackStorage> storage;
    public final List<ValueProvider> providers;

    public ManagerFactory(ValueProvider<PackStorage> storage, ValueProvider client, ValueProvider pipeline, ValueProvider registry, ValueProvider stateStore, ValueProvider executor, ValueProvider network, ValueProvider clock) {
        this.storage = storage;
        // Arrays.asList gives a fixed-size list in this order, which is the order PackManager
        // sees; adding or removing an element throws.
        this.providers = Arrays.asList(client, pipeline, registry, stateStore, executor, network, clock);
    }

    @Override
    public PackManager get() {
        return new PackManager(this.storage.get(), this.providers);
    }
}
