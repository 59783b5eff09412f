package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionFailedTask extends core.RemoteTask {
    public final AssetServiceClient service;
    public final int sessionId;
    public final tasks.TaskSource callback;

    public SessionFailedTask(AssetServiceClient service, tasks.TaskSource taskCompletionSource, int sessionID, tasks.TaskSource errorTask) {
        super(taskCompletionSource);
        this.service = service;
        this.sessionId = sessionID;
        this.callback = errorTask;
    }

    /**
     * Reports the failed session by id under the client's package name.
     */
    @Override
    public final void execute() {
        try {
            core.AssetModuleApi notifySessionFailed = this.service.connection.service;
            String str = this.service.packageName;
            int i = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            notifySessionFailed.notifySessionFailed(str, bundle, AssetServiceClient.defaultOptions(), new SessionFailedCallback<>(this.service, this.callback));
        } catch (RemoteException e) {
            AssetServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
