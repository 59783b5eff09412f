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
        PackStorage storage = component.storageProvider.createDefaultBehavior();
        assertSame(context, storage.context);
        assertSame(storage, component.storageProvider.createDefaultBehavior());
        PackManager manager = component.managerProvider.createDefaultBehavior();
        assertSame(manager, component.managerProvider.createDefaultBehavior());
        assertSame(storage, manager.storage);
    }
}
