/*
 * Attaches a completion callback to the future. When the work fails, the callback passes the
 * work's name and the error to r30.h. A successful result is ignored.
 */
package futures;

import com.google.android.gms.internal.ads.jw1;
import com.google.android.gms.internal.ads.r30;

import java.util.function.BiConsumer;

public final class FutureLogging {

    /**
     * Logs the failure of future, under the name of the work, once it completes.
     */
    public static void logFailures(jw1 future, final String name) {
        future.whenComplete(new BiConsumer<Object, Throwable>() {
            @Override
            public void accept(Object result, Throwable error) {
                if (error != null) {
                    r30.h(name, error);
                }
            }
        });
    }
}
