/*
 * Forwards its eight providers to ProviderList in parameter order, stateStore first and purger
 * last, calling get on none; reordering the parameters changes the order the list holds them in.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the dispatcher: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class DispatcherFactory extends ProviderList {
    public DispatcherFactory(ValueProvider stateStore, ValueProvider client, ValueProvider downloadHandler, ValueProvider verifier, ValueProvider merger, ValueProvider patchHandler, ValueProvider mover, ValueProvider purger) {
        super(stateStore, client, downloadHandler, verifier, merger, patchHandler, mover, purger);
    }
}
