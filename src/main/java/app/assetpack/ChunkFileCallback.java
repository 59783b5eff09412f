/*
 * Keeps the client and the pending task together as one binder object sent along with a chunk file
 * request.
 */
package app.assetpack;

import android.os.Binder;

/**
 * Receives the service's reply to a chunk file request, for task.
 */
public final class ChunkFileCallback extends Binder {
    public final AssetServiceClient client;
    public final tasks.TaskSource task;

    public ChunkFileCallback(AssetServiceClient client, tasks.TaskSource task) {
        this.client = client;
        this.task = task;
    }
}
