/*
 * Stand-in for Google's mobile ads SDK (not served by any registry here): public names only.
 * Loads answer on the main thread with a loaded ad; nothing is fetched or tracked.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Takes no domain, unlike the SDK's AdError constructors.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
