/*
 * Checks under Robolectric that a ServiceComponent built from a ServiceModule over the application
 * context has providers that each return one cached instance. It also checks that the manager's
 * storage is the same PackStorage the storage provider hands out, holding that same context.
 */
package app.assetpack;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceComponentTest {

    @Test
    public void providersGiveOneCachedStorageAndManager() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceComponent component = new ServiceComponent(new ServiceModule(context));
        PackStorage storage = component.storageProvider.get();
        assertSame(context, storage.context);
        assertSame(storage, component.storageProvider.get());
        PackManager manager = component.managerProvider.get();
        assertSame(manager, component.managerProvider.get());
        assertSame(storage, manager.storage);
    }
}
