package app.assetpack;

import java.util.Arrays;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the pipeline: the providers it is built from, handed on unresolved, so that a cycle through a
 * delegate is not followed while the graph is built.
 */
public final class PipelineFactory implements ValueProvider<List<ValueProvider>> {
    public final List<ValueProvider> providers;

    public PipelineFactory(ValueProvider context, ValueProvider stateStore, ValueProvider dispatcher, ValueProvider client, ValueProvider executor, ValueProvider network, ValueProvider ioExecutor, ValueProvider clock, ValueProvider notifier) {
        this.providers = Arrays.asList(context, stateStore, dispatcher, client, executor, network, ioExecutor, clock, notifier);
    }

    @Override
    public List<ValueProvider> createDefaultBehavior() {
        return this.providers;
    }
}
