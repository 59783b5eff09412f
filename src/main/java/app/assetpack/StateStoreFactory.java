package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the state store: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class StateStoreFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public StateStoreFactory(ValueProvider storage, ValueProvider client, ValueProvider executor, ValueProvider clock) {
        this.providers = Arrays.asList(storage, client, executor, clock);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
