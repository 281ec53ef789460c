/*
 * Two public static fields, 0 at class load and writable by any code.
 */
package network;

/**
 * Timings of the one-key login SDK (init and number prefetch), kept for later reporting.
 */
public class NetworkMgsUtils {
    public static long INIT_COST_TIME = 0;
    public static long PREFETCH_COST_TIME = 0;
}
