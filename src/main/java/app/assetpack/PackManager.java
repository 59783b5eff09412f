/*
 * Only holds what it was built with: storage is already resolved, while each provider in the list
 * stays unresolved until get is called on it.
 */
package app.assetpack;

import java.util.List;

import core.ValueProvider;

/**
 * Manages the asset packs kept in storage; providers are the other parts it was built from.
 */
public final class PackManager {
    public final PackStorage storage;
    public final List<ValueProvider> providers;

    public PackManager(PackStorage storage, List<ValueProvider> providers) {
        this.storage = storage;
        this.providers = providers;
    }
}
