/*
 * Single-instance provider that returns the UTC system clock on every call to get.
 */
package timing;

import java.time.Clock;

import core.ValueProvider;

/**
 * Yields the system clock.
 */
public enum ClockFactory implements ValueProvider<Clock> {
    INSTANCE;

    @Override
    public Clock get() {
        return Clock.systemUTC();
    }
}
