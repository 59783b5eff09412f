/*
 * Declares a single call, getConfigValue, which yields a configuration value typed as Object.
 */
package config;

public interface ValueSupplier {
    Object getConfigValue();
}
