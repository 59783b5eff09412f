/*
 * A ProviderList over the context and executor providers, so its get yields a two-element list in
 * that order.
 */
package storage;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the session store: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class SessionStoreFactory extends ProviderList {
    public SessionStoreFactory(ValueProvider context, ValueProvider executor) {
        super(context, executor);
    }
}
