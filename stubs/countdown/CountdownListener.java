/*
 * Stand-in for the PulseCountDown widget's listener (the widget is not served by any registry here).
 */
package countdown;

public interface CountdownListener {
    void onCountdownFinished();
}
