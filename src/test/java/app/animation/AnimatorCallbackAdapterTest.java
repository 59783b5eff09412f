/*
 * Checks that AnimatorCallbackAdapter reduces the four animator events to only the onStart and
 * onEnd callbacks.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnimatorCallbackAdapterTest {

    @Test
    public void forwardsStartAndEndOnly() {
        final StringBuilder calls = new StringBuilder();
        AnimatorCallbackAdapter adapter = new AnimatorCallbackAdapter(new AnimationCallbacks() {
            public void onStart() {
                calls.append("start ");
            }

            public void onEnd() {
                calls.append("end ");
            }
        });
        // Events are fed in the order start, cancel, repeat, end. Cancel and repeat must add
        // nothing, so the log reads start, then end.
        adapter.onAnimationStart(null);
        adapter.onAnimationCancel(null);
        adapter.onAnimationRepeat(null);
        adapter.onAnimationEnd(null);
        assertEquals("start end ", calls.toString());
    }
}
