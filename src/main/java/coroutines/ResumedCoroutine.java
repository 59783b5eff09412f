package coroutines;

/**
 * A coroutine frame that was started without a dispatch and resumes directly.
 */
public interface ResumedCoroutine extends frames.StackFrame {
}
