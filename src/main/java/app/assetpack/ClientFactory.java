package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the service client: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class ClientFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public ClientFactory(ValueProvider context, ValueProvider sessionStore, ValueProvider listener) {
        this.providers = Arrays.asList(context, sessionStore, listener);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
