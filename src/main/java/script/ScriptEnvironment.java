/*
 * Declares one call that maps an n_2 expression to an n_2 result.
 */
package script;

import com.google.android.gms.internal.measurement.n_2;

public interface ScriptEnvironment {
    n_2 evaluate(n_2 expression);
}
