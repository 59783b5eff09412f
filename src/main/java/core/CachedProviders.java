/*
 * Builds memoizing wrappers for the provider graph.
 */
package core;

public final class CachedProviders {

    /**
     * Returns a provider that asks the given one once, on first use, and keeps its value.
     */
    public static <T> ValueProvider<T> of(final ValueProvider<T> provider) {
        return new ValueProvider<T>() {
            public boolean asked = false;
            public T value;

            @Override
            public synchronized T get() {
                // A separate flag is used rather than a null check on value, so a null first
                // result is kept and the provider is not asked again.
                if (!this.asked) {
                    this.value = provider.get();
                    this.asked = true;
                }
                return this.value;
            }
        };
    }
}
