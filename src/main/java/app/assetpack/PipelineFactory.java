/*
 * Forwards nine providers to ProviderList in parameter order, from context through notifier, with
 * executor and ioExecutor as separate entries; none of them is resolved while this object is
 * built.
 */
package app.assetpack;

import core.ProviderList;
import core.ValueProvider;

/**
 * Yields the pipeline: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class PipelineFactory extends ProviderList {
    public PipelineFactory(ValueProvider context, ValueProvider stateStore, ValueProvider dispatcher, ValueProvider client, ValueProvider executor, ValueProvider network, ValueProvider ioExecutor, ValueProvider clock, ValueProvider notifier) {
        super(context, stateStore, dispatcher, client, executor, network, ioExecutor, clock, notifier);
    }
}
