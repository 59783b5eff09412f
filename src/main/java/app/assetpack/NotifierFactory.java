/*
 * Each get returns the shared immutable empty list; callers may read it, but any add throws
 * UnsupportedOperationException.
 */
package app.assetpack;

import java.util.Collections;
import java.util.List;

import core.ValueProvider;

/**
 * Yields the notifier: the providers it is built from, of which it has none.
 */
public enum NotifierFactory implements ValueProvider<List<ValueProvider>> {
    INSTANCE;

    @Override
    public List<ValueProvider> get() {
        return Collections.emptyList();
    }
}
