/*
 * One link of a caller chain, walked by following callerFrame until it returns null.
 */
package frames;

public interface StackFrame {
    /**
     * The frame that called this one, or null at the bottom.
     */
    StackFrame callerFrame();
}
