package coroutines;

/**
 * A coroutine frame that resumes through a dispatcher.
 */
public interface ScheduledCoroutine extends frames.StackFrame {
}
