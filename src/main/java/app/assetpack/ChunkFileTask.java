package app.assetpack;

import android.os.Bundle;
import android.os.RemoteException;

public final class ChunkFileTask extends core.RemoteTask {
    public final AssetServiceClient service;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final tasks.TaskSource callback;

    public ChunkFileTask(AssetServiceClient session, tasks.TaskSource taskCompletionSource, int sessionID, String moduleName, String sliceId, int chunkNumber, tasks.TaskSource errorTask) {
        super(taskCompletionSource);
        this.service = session;
        this.sessionId = sessionID;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = errorTask;
    }

    /**
     * Asks the service for one chunk's file descriptor, identified by session, module, slice and
     * chunk number. The reply goes to ChunkFileCallback.
     */
    @Override
    public final void execute() {
        tasks.TaskSource callback = this.callback;
        int i = this.sessionId;
        int i2 = this.chunkNumber;
        String str = this.sliceId;
        String str2 = this.moduleName;
        AssetServiceClient client = this.service;
        try {
            core.AssetModuleApi getChunkFileDescriptor = client.connection.service;
            String str3 = client.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str2);
            bundle.putString("slice_id", str);
            bundle.putInt("chunk_number", i2);
            getChunkFileDescriptor.getChunkFileDescriptor(str3, bundle, AssetServiceClient.defaultOptions(), new ChunkFileCallback(client, callback));
        } catch (RemoteException e) {
            // Unlike the other tasks, a RemoteException here also fails the callback task, so
            // anyone waiting on it is not left pending.
            AssetServiceClient.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{str2, str, i2, i});
            callback.setException(new RuntimeException(e));
        }
    }
}
