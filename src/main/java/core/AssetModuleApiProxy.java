/*
 * Turns each service call into a one-way binder transaction. The three methods differ only in the
 * transaction code, 1, 2 or 3, and all share transact, which fills a pooled Parcel.
 */
package core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service's calls sent through a binder of another process, one way: the reply comes back to
 * the callback binder.
 */
public final class AssetModuleApiProxy implements AssetModuleApi {
    public final IBinder binder;

    public AssetModuleApiProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        transact(1, packageName, request, options, callback);
    }

    @Override
    public void notifyModuleCompleted(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        transact(2, packageName, request, options, callback);
    }

    @Override
    public void notifySessionFailed(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        transact(3, packageName, request, options, callback);
    }

    /**
     * Writes the interface token first, then the package name, request, options and callback in
     * that fixed order, so the receiving side must read them in the same order.
     */
    public void transact(int code, String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            data.writeString(packageName);
            data.writeBundle(request);
            data.writeBundle(options);
            data.writeStrongBinder(callback);
            // FLAG_ONEWAY does not wait for the other process, so no reply Parcel is passed;
            // results come back only through the callback binder.
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs in finally, so the pooled Parcel is returned even when transact throws
            // RemoteException.
            data.recycle();
        }
    }
}
