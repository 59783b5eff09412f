/*
 * Pairs the client with the pending task as one binder object sent along with a session-failed
 * notice.
 */
package app.assetpack;

import android.os.Binder;

/**
 * Receives the service's reply to a session-failed notice, for task.
 */
public final class SessionFailedCallback<T> extends Binder {
    public final AssetServiceClient client;
    public final tasks.TaskSource task;

    public SessionFailedCallback(AssetServiceClient client, tasks.TaskSource task) {
        this.client = client;
        this.task = task;
    }
}
