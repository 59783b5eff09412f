/*
 * A ProviderList over the context provider alone, so its get yields a one-element list.
 */
package registry;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the pack registry: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class RegistryFactory extends ProviderList {
    public RegistryFactory(ValueProvider context, int id) {
        super(context);
    }
}
