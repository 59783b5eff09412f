/*
 * Forwards storage, client, pipeline and executor to ProviderList in that order without calling
 * get on any, so building it constructs none of those parts.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the download handler: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class DownloadHandlerFactory extends ProviderList {
    public DownloadHandlerFactory(ValueProvider storage, ValueProvider client, ValueProvider pipeline, ValueProvider executor) {
        super(storage, client, pipeline, executor);
    }
}
