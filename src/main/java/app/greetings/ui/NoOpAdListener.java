package app.greetings.ui;

/**
 * Ad listener that ignores load failures and overrides nothing else.
 */
public final class NoOpAdListener extends c3.c_2 {
    @Override public void b(c3.j_2 loadAdError) {
        // No operation
    }
}
