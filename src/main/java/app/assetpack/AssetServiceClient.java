/*
 * Groups a package name, a Connection whose service field is filled in from outside, and one
 * static Logger shared by every client. A request is meant to start from defaultOptions and go
 * through connection.service, which has to be non-null at that point.
 */
package app.assetpack;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * The client side of the asset-pack service: the tasks send their requests through
 * connection.service under packageName.
 */
public final class AssetServiceClient {
    public static final Logger logger = new Logger("AssetPackServiceImpl");

    public final String packageName;
    public final Connection connection = new Connection();

    public AssetServiceClient(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The options sent with every request; none are set.
     */
    public static Bundle defaultOptions() {
        // A new Bundle on every call, so keys one request adds never leak into another.
        return new Bundle();
    }

    /**
     * The connection to the service; service is null while not connected.
     */
    public static final class Connection {
        public core.AssetModuleApi service;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String format, Object[] args) {
            // Formats with Locale.US so numbers in messages read the same on every device locale;
            // priority is one of the Log priority levels, such as Log.INFO.
            Log.println(priority, this.tag, String.format(Locale.US, format, args));
        }

        public void error(Throwable error, String message) {
            Log.e(this.tag, message, error);
        }
    }
}
