/*
 * Forwards six providers, extractor, pipeline, executor, context, contextProvider and clock, to
 * ProviderList in that order; it calls get on none of them, so building it creates nothing.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the state listener: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class ListenerFactory extends ProviderList {
    public ListenerFactory(ValueProvider extractor, ValueProvider pipeline, ValueProvider executor, ValueProvider context, ValueProvider contextProvider, ValueProvider clock) {
        super(extractor, pipeline, executor, context, contextProvider, clock);
    }
}
