/*
 * Calling get before delegate is assigned throws NullPointerException.
 */
package core;

/**
 * Hands each request on to delegate, which is set after construction to break a dependency cycle.
 */
public final class DelegateProvider<T> implements ValueProvider<T> {
    public ValueProvider<T> delegate;

    @Override
    public T get() {
        return this.delegate.get();
    }
}
