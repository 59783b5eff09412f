/*
 * Forwards storage, client, stateStore, clock and executor to ProviderList in that order, calling
 * get on none of them, so building it constructs nothing.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the patch handler: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class PatchHandlerFactory extends ProviderList {
    public PatchHandlerFactory(ValueProvider storage, ValueProvider client, ValueProvider stateStore, ValueProvider clock, ValueProvider executor) {
        super(storage, client, stateStore, clock, executor);
    }
}
