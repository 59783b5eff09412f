/*
 * Tells the asset module service that one module of a session has finished, sending the session id
 * and module name in a Bundle with the client's package name and default options. The reply goes
 * to a ModuleCompletedCallback that also receives the session id, module name and index.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends core.RemoteTask {
    public final AssetServiceClient client;
    public final int sessionId;
    public final String moduleName;
    public final tasks.TaskSource callback;
    public final int index;

    public ModuleCompletedTask(AssetServiceClient client, tasks.TaskSource taskCompletionSource, int sessionId, String moduleName, tasks.TaskSource errorTask, int index) {
        super(taskCompletionSource);
        this.client = client;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = errorTask;
        this.index = index;
    }

    @Override
    public final void execute() {
        try {
            core.AssetModuleApi service = this.client.connection.service;
            String packageName = this.client.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            service.notifyModuleCompleted(packageName, bundle, AssetServiceClient.defaultOptions(), new ModuleCompletedCallback(this.client, this.callback, this.sessionId, this.moduleName, this.index));
        } catch (RemoteException e) {
            // A RemoteException is only logged under the call name; callback is not completed in
            // this method.
            AssetServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
