/*
 * Only keeps the Context it is given; nothing here touches the file system.
 */
package app.assetpack;

import android.content.Context;

/**
 * Where the asset packs of the context's app are kept.
 */
public final class PackStorage {
    public final Context context;

    public PackStorage(Context context) {
        this.context = context;
    }
}
