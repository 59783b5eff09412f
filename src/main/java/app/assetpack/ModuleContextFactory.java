/*
 * Returns the module's context field on every get, so each caller shares the same Context instead
 * of getting a new one.
 */
package app.assetpack;

import android.content.Context;

import core.ValueProvider;

/**
 * Yields the module's context.
 */
public final class ModuleContextFactory implements ValueProvider<Context> {
    public final ServiceModule module;

    public ModuleContextFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return this.module.context;
    }
}
