/*
 * Thin BroadcastReceiver that passes every context and intent it receives, unchanged, to the
 * StateReceiverManager it was built with; it holds no other state.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each broadcast on to the manager that registered it.
 */
public final class StateBroadcastReceiver extends BroadcastReceiver {
    public final StateReceiverManager manager;

    public StateBroadcastReceiver(StateReceiverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.manager.onReceive(context, intent);
    }
}
