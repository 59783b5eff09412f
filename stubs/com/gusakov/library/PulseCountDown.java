/*
 * Stand-in for the PulseCountDown widget (not served by any registry here): a TextView that counts
 * down from its start value, one a second on the main thread, and tells its listener at zero.
 */
package com.gusakov.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import countdown.CountdownListener;

public class PulseCountDown extends TextView {
    private int startValue = 10;

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void start(final CountdownListener listener) {
        tick(startValue, listener);
    }

    private void tick(final int value, final CountdownListener listener) {
        setText(String.valueOf(value));
        if (value <= 0) {
            listener.onCountdownFinished();
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(value - 1, listener);
            }
        }, 1000);
    }
}
