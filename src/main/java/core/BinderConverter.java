/*
 * Converts a raw IBinder into a service interface object, returned as Object.
 */
package core;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}
