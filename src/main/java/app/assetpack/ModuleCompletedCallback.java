/*
 * Carries everything about one completed module, its session id, module name and index, together
 * with the client and the pending task, as a single binder object.
 */
package app.assetpack;

import android.os.Binder;

/**
 * Receives the service's reply to a module-completed notice, for task.
 */
public final class ModuleCompletedCallback extends Binder {
    public final AssetServiceClient client;
    public final tasks.TaskSource task;
    public final int sessionId;
    public final String moduleName;
    public final int index;

    public ModuleCompletedCallback(AssetServiceClient client, tasks.TaskSource task, int sessionId, String moduleName, int index) {
        this.client = client;
        this.task = task;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.index = index;
    }
}
