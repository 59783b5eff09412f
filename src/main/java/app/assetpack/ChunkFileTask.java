/*
 * Asks the bound asset module service for the file descriptor of one chunk of a slice, identified
 * by session, module, slice and chunk number. execute builds the request Bundle, passes the
 * package name and default options, and hands the reply to a ChunkFileCallback built from the
 * client and callback.
 */
package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public final class ChunkFileTask extends core.RemoteTask {
    public final AssetServiceClient client;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    /**
     * This is the errorTask constructor argument, kept apart from the task source given to the
     * superclass; it is failed when the remote call throws.
     */
    public final tasks.TaskSource callback;

    public ChunkFileTask(AssetServiceClient client, tasks.TaskSource taskCompletionSource, int sessionId, String moduleName, String sliceId, int chunkNumber, tasks.TaskSource errorTask) {
        super(taskCompletionSource);
        this.client = client;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = errorTask;
    }

    @Override
    public final void execute() {
        tasks.TaskSource callback = this.callback;
        int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        AssetServiceClient client = this.client;
        try {
            core.AssetModuleApi service = client.connection.service;
            String packageName = client.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            service.getChunkFileDescriptor(packageName, bundle, AssetServiceClient.defaultOptions(), new ChunkFileCallback(client, callback));
        } catch (RemoteException e) {
            // On a RemoteException the request parameters are logged at ERROR and callback fails
            // with the exception wrapped in a RuntimeException, so anything waiting on callback
            // sees the failure.
            AssetServiceClient.logger.log(Log.ERROR, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{moduleName, sliceId, chunkNumber, sessionId});
            callback.setException(new RuntimeException(e));
        }
    }
}
