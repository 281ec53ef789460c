/*
 * Three mutable global timing values; 43200 seconds is twelve hours.
 */
package config;

public class TimeConfig {
    public static int retryInterval = 1;
    public static long tokenExpireSeconds = 43200L;
    public static int errorCode = 0;
}
