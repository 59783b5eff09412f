package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the download handler: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class DownloadHandlerFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public DownloadHandlerFactory(ValueProvider storage, ValueProvider client, ValueProvider pipeline, ValueProvider executor) {
        this.providers = Arrays.asList(storage, client, pipeline, executor);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
