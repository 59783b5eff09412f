/*
 * Ties the registration of one broadcast receiver to an enabled flag and a set of listeners, and
 * calls every listener on a state update. setEnabled updates the flag under the object lock and
 * then recomputes registration, registering a StateBroadcastReceiver on the context when one is
 * needed and unregistering it otherwise. notifyListeners loops over a copy of the listener set, so
 * changes to the set during the loop do not disturb it. Subclasses decide how received intents are
 * handled through onReceive.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.h7_2;

import java.util.HashSet;

public abstract class StateReceiverManager<StateT> {
    public final HashSet listeners = new HashSet();
    public final Context context;
    public final h7_2 dispatcher;
    public final IntentFilter filter;
    /**
     * null means no receiver is currently registered; updateRegistration relies on this to avoid
     * registering twice.
     */
    public StateBroadcastReceiver receiver = null;
    public volatile boolean enabled = false;


    public abstract void onReceive(Context context, Intent intent);


    public StateReceiverManager(h7_2 dispatcher, IntentFilter filter, Context context) {
        this.dispatcher = dispatcher;
        this.filter = filter;
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred so registration is not tied to a shorter-lived
        // context; the given one is used only if that lookup returns null.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public final synchronized void notifyListeners(StateT state) {
        for (StateListener listener : new HashSet<StateListener>(this.listeners)) {
            // The state argument is not passed on; listeners are only told that an update
            // happened.
            listener.onStateUpdate();
        }
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateRegistration();
    }

    // Registers the receiver while enabled or listened to, unregisters it otherwise.
    public final void updateRegistration() {
        // Enabled with no receiver registers one; disabled with no listeners and a receiver
        // unregisters it; every other combination, such as enabled with a receiver already
        // present, changes nothing.
        if (!(this.enabled || !this.listeners.isEmpty()) || this.receiver != null) {

            if (!(this.enabled || !this.listeners.isEmpty()) && this.receiver != null) {

                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } else {
            StateBroadcastReceiver receiver = new StateBroadcastReceiver(this);
            this.receiver = receiver;
            this.context.registerReceiver(receiver, this.filter);
        }
    }
}
