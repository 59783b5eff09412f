/*
 * Reports a failed session to the asset module service, sending only the session id in a Bundle
 * with the client's package name and default options; the reply is handled by a
 * SessionFailedCallback holding the client and callback.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionFailedTask extends core.RemoteTask {
    public final AssetServiceClient client;
    public final int sessionId;
    public final tasks.TaskSource callback;

    public SessionFailedTask(AssetServiceClient client, tasks.TaskSource taskCompletionSource, int sessionId, tasks.TaskSource errorTask) {
        super(taskCompletionSource);
        this.client = client;
        this.sessionId = sessionId;
        this.callback = errorTask;
    }

    @Override
    public final void execute() {
        try {
            core.AssetModuleApi service = this.client.connection.service;
            String packageName = this.client.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            service.notifySessionFailed(packageName, bundle, AssetServiceClient.defaultOptions(), new SessionFailedCallback<>(this.client, this.callback));
        } catch (RemoteException e) {
            // A RemoteException is only logged; callback is not failed here.
            AssetServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
