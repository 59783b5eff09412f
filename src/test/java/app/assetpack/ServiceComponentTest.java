package app.assetpack;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import core.ValueProvider;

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

    @Test
    public void delegatesAreSetAndHandOnToOneCachedValue() {
        PackManager manager = new ServiceComponent(new ServiceModule(RuntimeEnvironment.getApplication())).managerProvider.createDefaultBehavior();
        // The client and the pipeline reach the manager through the two delegates.
        for (ValueProvider delegate : manager.providers.subList(0, 2)) {
            Object value = delegate.createDefaultBehavior();
            assertNotNull(value);
            assertSame(value, delegate.createDefaultBehavior());
        }
    }
}
