package timing;

import java.time.Clock;

import core.ValueProvider;

/**
 * Yields the system clock.
 */
public enum ClockFactory implements ValueProvider<Clock> {
    INSTANCE;

    @Override
    public Clock createDefaultBehavior() {
        return Clock.systemUTC();
    }
}
