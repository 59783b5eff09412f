/*
 * Holds the single marker instance that a context returns when asked for it.
 */
package coroutines;

/**
 * Marks a context whose coroutines may resume directly; the marker is its own key.
 */
public final class DirectResumeMarker {
    public static final DirectResumeMarker KEY = new DirectResumeMarker();
}
