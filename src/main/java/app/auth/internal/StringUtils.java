package app.auth.internal;

/**
 * Text checks of the one-key login internals.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
