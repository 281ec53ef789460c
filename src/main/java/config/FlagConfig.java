/*
 * Two global switches; isDebugMode has no initializer, so it starts false.
 */
package config;

public class FlagConfig {
    public static boolean isSecurityEnabled = false;
    public static boolean isDebugMode;
}
