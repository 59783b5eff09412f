/*
 * Forwards storage, client, executor and clock to ProviderList in that order without calling get
 * on any, so nothing is built until the list itself is resolved.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the state store: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class StateStoreFactory extends ProviderList {
    public StateStoreFactory(ValueProvider storage, ValueProvider client, ValueProvider executor, ValueProvider clock) {
        super(storage, client, executor, clock);
    }
}
