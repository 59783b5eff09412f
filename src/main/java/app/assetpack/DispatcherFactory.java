package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the dispatcher: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class DispatcherFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public DispatcherFactory(ValueProvider stateStore, ValueProvider client, ValueProvider downloadHandler, ValueProvider verifier, ValueProvider merger, ValueProvider patchHandler, ValueProvider mover, ValueProvider purger) {
        this.providers = Arrays.asList(stateStore, client, downloadHandler, verifier, merger, patchHandler, mover, purger);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
