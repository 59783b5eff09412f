package registry;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the pack registry: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class RegistryFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public RegistryFactory(ValueProvider context, int id) {
        this.providers = Arrays.asList(context);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
