/*
 * Callback with one no-argument method that is called when some state has been updated.
 */
package app.receiver;

public interface StateListener {
    void onStateUpdate();
}
