/*
 * Two plain static flags, false at class load; setting one changes it for every reader in the
 * process.
 */
package config;

/**
 * Log switches of the one-key login internals (app.auth.internal): both off unless a debug build
 * turns them on.
 */
public final class LogConfig {
    public static boolean logEnabled = false;
    public static boolean debugMode = false;

    private LogConfig() {
    }
}
