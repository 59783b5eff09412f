/*
 * Only keeps the Context it is given; ModuleContextFactory reads it back through the public
 * context field.
 */
package app.assetpack;

import android.content.Context;

/**
 * What ServiceComponent is built from: the context of the app that uses asset packs.
 */
public final class ServiceModule {
    public final Context context;

    public ServiceModule(Context context) {
        this.context = context;
    }
}
