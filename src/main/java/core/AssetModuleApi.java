/*
 * Declares the three asset-pack service calls. Each takes the caller's package name, a request
 * bundle, an options bundle and a callback binder. AssetModuleApiProxy sends these calls to
 * another process, and AssetModuleService serves them in the tests.
 */
package core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The asset-pack service's calls, as made by the tasks of app.assetpack. The callback receives the
 * service's reply.
 */
public interface AssetModuleApi extends IInterface {
    void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException;
    void notifyModuleCompleted(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException;
    void notifySessionFailed(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException;
}
