package tasks;

/**
 * A task whose work may finish after the call that returns it.
 */
public class PendingTask {
}
