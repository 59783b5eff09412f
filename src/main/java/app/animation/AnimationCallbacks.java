/*
 * Callbacks a caller implements to hear when an animation begins and when it finishes.
 */
package app.animation;

public interface AnimationCallbacks {
    void onStart();
    void onEnd();
}
