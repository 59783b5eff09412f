/*
 * Shared instance that attaches exception to cause through Throwable.addSuppressed.
 */
package platform;

public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
