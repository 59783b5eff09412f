/*
 * Each call to setException overwrites the stored exception, replacing any earlier failure.
 */
package tasks;

/**
 * The completing side of a task; exception is the failure it was completed with.
 */
public class TaskSource {
    /**
     * Volatile, so a failure set on one thread is seen by threads that read it later.
     */
    public volatile Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
