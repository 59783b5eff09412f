package storage;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the session store: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class SessionStoreFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public SessionStoreFactory(ValueProvider context, ValueProvider executor) {
        this.providers = Arrays.asList(context, executor);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
