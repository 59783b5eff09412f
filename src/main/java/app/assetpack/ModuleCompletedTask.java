package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends core.RemoteTask {
    public final AssetServiceClient session;
    public final int sessionId;
    public final String moduleName;
    public final tasks.TaskSource callback;
    public final int index;

    public ModuleCompletedTask(AssetServiceClient session, tasks.TaskSource taskCompletionSource, int sessionID, String moduleName, tasks.TaskSource errorTask, int index) {
        super(taskCompletionSource);
        this.session = session;
        this.sessionId = sessionID;
        this.moduleName = moduleName;
        this.callback = errorTask;
        this.index = index;
    }

    /**
     * Sends the session id and module name under this client's package name. The reply goes to a
     * ModuleCompletedCallback carrying the same session, module and index.
     */
    @Override
    public final void execute() {
        try {
            core.AssetModuleApi notifyAssetModuleCompleted = this.session.connection.service;
            String str = this.session.packageName;
            int i = this.sessionId;
            String str2 = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str2);
            notifyAssetModuleCompleted.notifyModuleCompleted(str, bundle, AssetServiceClient.defaultOptions(), new ModuleCompletedCallback(this.session, this.callback, this.sessionId, this.moduleName, this.index));
        } catch (RemoteException e) {
            AssetServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
