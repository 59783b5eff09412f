/*
 * Looks up context elements by key; AttrHelperTest queries it for DirectResumeMarker.KEY.
 */
package continuation;

public interface ExecutionContext {
    /**
     * The element stored under key, or null.
     */
    Object get(Object key);
}
