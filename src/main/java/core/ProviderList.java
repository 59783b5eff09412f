/*
 * Base for factory providers whose get returns the constructor's providers in order. The list
 * comes from Arrays.asList, so its size is fixed.
 */
package core;

import java.util.Arrays;
import java.util.List;

/**
 * Yields the providers it is built from, handed on unresolved, so that a cycle through a delegate is not
 * followed while the graph is built.
 */
public abstract class ProviderList implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    protected ProviderList(ValueProvider... providers) {
        this.providers = Arrays.asList(providers);
    }

    @Override
    public List<ValueProvider> get() {
        return this.providers;
    }
}
