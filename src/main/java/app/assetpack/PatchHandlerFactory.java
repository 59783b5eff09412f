package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the patch handler: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class PatchHandlerFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public PatchHandlerFactory(ValueProvider storage, ValueProvider client, ValueProvider stateStore, ValueProvider clock, ValueProvider executor) {
        this.providers = Arrays.asList(storage, client, stateStore, clock, executor);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
