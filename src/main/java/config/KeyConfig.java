/*
 * A single mutable static key-name string shared across the program.
 */
package config;

public class KeyConfig {
    public static String keyName = "cl_jm_a1";
}
