/*
 * Stand-in for an internal switching provider of Google Play's asset-pack library (placed
 * under androidx.lifecycle): id picks the binding; ServiceComponent uses only 13, the context
 * that provider gives.
 */
package androidx.lifecycle;

import core.ValueProvider;

public class p_2 implements ValueProvider {
    public final int id;
    public final ValueProvider provider;

    public p_2(int id, ValueProvider provider) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
