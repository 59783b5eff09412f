/*
 * Single-method value source; CachedProviders and DelegateProvider both wrap instances of it.
 */
package core;

/**
 * Yields a value on request; the providers of ServiceComponent's graph are of this type.
 */
public interface ValueProvider<T> {
    T get();
}
