/*
 * Runs ChunkFileTask, ModuleCompletedTask and SessionFailedTask against an in-process
 * AssetModuleService that records the last call. Each test then checks the method name, package
 * name, request keys and callback. JUnit builds a fresh instance per test, so the fields start
 * empty each time. The last test swaps in a service that always throws.
 */
package app.assetpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.play.core.assetpacks.AssetModuleService;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AssetServiceTasksTest {
    /**
     * Records the method, packageName, request and callback of the call it receives; the
     * assertions read these fields.
     */
    final AssetModuleService host = new AssetModuleService();
    final AssetServiceClient client = new AssetServiceClient("com.example.app");
    /**
     * task is passed to each task's constructor and errors to its callback; the tests check which
     * of the two receives a failure.
     */
    final TaskSource task = new TaskSource();
    final TaskSource errors = new TaskSource();

    /**
     * Replaces the client's service with a dynamic proxy whose every method throws
     * RemoteException. It returns the same client, so later tasks on client also hit the failure.
     */
    AssetServiceClient failing() {
        client.connection.service = (core.AssetModuleApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{core.AssetModuleApi.class}, (proxy, method, args) -> {
                    throw new RemoteException("down");
                });
        return client;
    }

    @Test
    public void chunkFileTaskAsksForTheChunk() {
        client.connection.service = host;
        new ChunkFileTask(client, task, 7, "pack", "slice", 3, errors).execute();
        assertEquals("getChunkFileDescriptor", host.method);
        assertEquals("com.example.app", host.packageName);
        assertEquals(7, host.request.getInt("session_id"));
        assertEquals("pack", host.request.getString("module_name"));
        assertEquals("slice", host.request.getString("slice_id"));
        assertEquals(3, host.request.getInt("chunk_number"));
        assertSame(errors, ((ChunkFileCallback) host.callback).task);
    }

    @Test
    public void moduleCompletedTaskSendsSessionAndModule() {
        client.connection.service = host;
        new ModuleCompletedTask(client, task, 7, "pack", errors, 2).execute();
        assertEquals("notifyModuleCompleted", host.method);
        assertEquals("com.example.app", host.packageName);
        assertEquals(7, host.request.getInt("session_id"));
        assertEquals("pack", host.request.getString("module_name"));
        ModuleCompletedCallback callback = (ModuleCompletedCallback) host.callback;
        assertEquals(7, callback.sessionId);
        assertEquals("pack", callback.moduleName);
        assertEquals(2, callback.index);
        assertSame(errors, callback.task);
    }

    @Test
    public void sessionFailedTaskSendsTheSession() {
        client.connection.service = host;
        new SessionFailedTask(client, task, 9, errors).execute();
        assertEquals("notifySessionFailed", host.method);
        assertEquals("com.example.app", host.packageName);
        // A size of 1 shows this request carries only session_id.
        assertEquals(1, host.request.size());
        assertEquals(9, host.request.getInt("session_id"));
        assertSame(errors, ((SessionFailedCallback) host.callback).task);
    }

    @Test
    public void remoteExceptionFailsOnlyTheChunkTask() {
        // The chunk task reports the RemoteException on errors, as the cause of the stored
        // exception, not on its own source.
        new ChunkFileTask(failing(), task, 7, "pack", "slice", 3, errors).execute();
        assertTrue(errors.exception.getCause() instanceof RemoteException);
        assertNull(task.exception);
        TaskSource other = new TaskSource();
        // client still holds the throwing service, yet neither of these tasks completes other or
        // task with a failure.
        new ModuleCompletedTask(client, task, 7, "pack", other, 2).execute();
        new SessionFailedTask(client, task, 7, other).execute();
        assertNull(other.exception);
        assertNull(task.exception);
    }
}
