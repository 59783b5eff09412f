/*
 * Base for one remote call; each subclass implements execute and keeps the TaskSource it was built
 * with.
 */
package core;

/**
 * One call to a remote service; source is the task that the call completes.
 */
public abstract class RemoteTask {
    public final tasks.TaskSource source;

    public RemoteTask(tasks.TaskSource source) {
        this.source = source;
    }

    public abstract void execute();
}
