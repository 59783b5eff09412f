/*
 * Each get call makes a fresh single-thread executor rather than reusing one, so a caller that
 * wants one shared thread must keep the result itself.
 */
package app.assetpack;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import core.ValueProvider;

/**
 * Each yields a new single-thread executor: one for background work, one for file input and output.
 */
public enum ExecutorFactories implements ValueProvider<Executor> {
    BACKGROUND,
    IO;

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
