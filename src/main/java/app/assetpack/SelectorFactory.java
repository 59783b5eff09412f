package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the binding that id selects: the provider it is built from, handed on unresolved, so
 * that a cycle through a delegate is not followed while the graph is built.
 */
public final class SelectorFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public SelectorFactory(ValueProvider provider, int id) {
        this.providers = Arrays.asList(provider);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
