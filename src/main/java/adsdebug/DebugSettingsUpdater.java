/*
 * start sets q30.c to true while synchronized on q30.b, and only afterwards calls complete(null)
 * on the new jw1 it returns, so anyone waiting on that result sees the flag already written.
 */
package adsdebug;

import android.content.Context;

import com.google.android.gms.internal.ads.jw1;
import com.google.android.gms.internal.ads.q30;

/**
 * Turns ad debug logging on; AppHelper.updateDebugLogging starts it once the device's development
 * settings are on.
 */
public final class DebugSettingsUpdater {
    public final Context context;

    public DebugSettingsUpdater(Context context) {
        this.context = context;
    }

    public jw1 start() {
        jw1 future = new jw1();
        synchronized (q30.b) {
            q30.c = true;
        }
        future.complete(null);
        return future;
    }
}
