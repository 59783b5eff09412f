/*
 * Throws NullPointerException naming the parameter when the given value is null, and does nothing
 * otherwise.
 */
package checks;

public final class ParamChecks {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
