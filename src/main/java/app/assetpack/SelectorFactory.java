/*
 * Passes the single provider on to ProviderList, so the list it builds always holds exactly one
 * entry.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the binding that id selects: the provider it is built from, handed on unresolved, so
 * that a cycle through a delegate is not followed while the graph is built.
 */
public final class SelectorFactory extends ProviderList {
    public SelectorFactory(ValueProvider provider, int id) {
        super(provider);
    }
}
