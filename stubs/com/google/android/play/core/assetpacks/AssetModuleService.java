/*
 * Stand-in for Google Play's asset-pack service (the host), in process: it keeps the last request
 * it was sent and answers none. queryLocalInterface gives it back, so AttrHelper.asInterface
 * returns it as is.
 */
package com.google.android.play.core.assetpacks;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import core.AssetModuleApi;

/**
 * Each of the three service calls goes through keep, which overwrites all four public fields, so
 * only the latest call can be read back; the options bundle is ignored.
 */
public class AssetModuleService extends Binder implements AssetModuleApi {
    public String method;
    public String packageName;
    public Bundle request;
    public IBinder callback;

    public AssetModuleService() {
        attachInterface(this, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        keep("getChunkFileDescriptor", packageName, request, callback);
    }

    @Override
    public void notifyModuleCompleted(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        keep("notifyModuleCompleted", packageName, request, callback);
    }

    @Override
    public void notifySessionFailed(String packageName, Bundle request, Bundle options, IBinder callback) throws RemoteException {
        keep("notifySessionFailed", packageName, request, callback);
    }

    public void keep(String method, String packageName, Bundle request, IBinder callback) {
        this.method = method;
        this.packageName = packageName;
        this.request = request;
        this.callback = callback;
    }
}
