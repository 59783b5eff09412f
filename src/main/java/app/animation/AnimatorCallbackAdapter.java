/*
 * Forwards an Animator's start and end events to the wrapped AnimationCallbacks and drops the
 * Animator argument; cancel and repeat keep AnimatorListenerAdapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks callback;

    public AnimatorCallbackAdapter(AnimationCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // No animator details are passed on, so one AnimationCallbacks shared by several adapters
        // cannot tell which animator ended.
        this.callback.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.onStart();
    }
}
