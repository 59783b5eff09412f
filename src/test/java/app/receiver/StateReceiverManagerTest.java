/*
 * Checks that the manager ties its broadcast receiver to demand. The receiver is registered once
 * however often the manager is enabled and dropped when it is disabled, and it is likewise kept
 * only while at least one listener is attached. The anonymous subclass records each delivered
 * intent, and registered() asks the application shadow how many receivers match the action, so a
 * test sees both the manager's field and the real registration. A last test checks that
 * notification copes with a listener that removes itself.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateReceiverManagerTest {
    static final String ACTION = "app.receiver.STATE";
    final Application app = RuntimeEnvironment.getApplication();
    final List<Intent> received = new ArrayList<>();
    final StateReceiverManager<String> manager = new StateReceiverManager<String>(null, new IntentFilter(ACTION), app) {
        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent);
        }
    };

    /**
     * Counts the receivers whose filter matches the action, so 1 means exactly one registration
     * and a second register call would show as 2.
     */
    int registered() {
        return shadowOf(app).getReceiversForIntent(new Intent(ACTION)).size();
    }

    @Test
    public void receiverRegisteredOnceWhileEnabled() {
        manager.setEnabled(true);
        StateBroadcastReceiver receiver = manager.receiver;
        manager.setEnabled(true);
        assertSame(receiver, manager.receiver);
        assertEquals(1, registered());
        app.sendBroadcast(new Intent(ACTION));
        // Robolectric queues the broadcast on the main looper, so it reaches onReceive only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        manager.setEnabled(false);
        assertNull(manager.receiver);
        assertEquals(0, registered());
    }

    @Test
    public void receiverRegisteredWhileListenedTo() {
        StateListener listener = () -> { };
        manager.listeners.add(listener);
        manager.updateRegistration();
        assertNotNull(manager.receiver);
        assertEquals(1, registered());
        manager.listeners.remove(listener);
        manager.updateRegistration();
        assertNull(manager.receiver);
        assertEquals(0, registered());
    }

    @Test
    public void notifyListenersReachesEveryListener() {
        final int[] calls = new int[1];
        manager.listeners.add((StateListener) () -> calls[0]++);
        // A listener may remove itself while being notified.
        manager.listeners.add(new StateListener() {
            public void onStateUpdate() {
                calls[0]++;
                manager.listeners.remove(this);
            }
        });
        manager.notifyListeners("state");
        assertEquals(2, calls[0]);
        // Only the self-removing listener is gone; the first one stays.
        assertEquals(1, manager.listeners.size());
    }
}
