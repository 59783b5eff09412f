package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the state listener: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class ListenerFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public ListenerFactory(ValueProvider extractor, ValueProvider pipeline, ValueProvider executor, ValueProvider context, ValueProvider contextProvider, ValueProvider clock) {
        this.providers = Arrays.asList(extractor, pipeline, executor, context, contextProvider, clock);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
