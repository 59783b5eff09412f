package app.greetings.ui;

/**
 * Ad listener that does nothing when an ad fails to load.
 */
public final class EmptyAdLoadCallback extends c3.c_2 {
    /**
     * Load errors are dropped here, with no retry and no logging.
     */
    @Override
    public void b(c3.j_2 loadAdError) {
    }
}
