/*
 * Only forwards its three providers, context, session store and listener, to ProviderList in that
 * order; it resolves none of them itself.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the service client: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class ClientFactory extends ProviderList {
    public ClientFactory(ValueProvider context, ValueProvider sessionStore, ValueProvider listener) {
        super(context, sessionStore, listener);
    }
}
