/*
 * Static helper that records suppressed as a suppressed exception of error.
 */
package core;

public final class Throwables {

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
