/*
 * onEvent does nothing by default, so an implementer that does not override it hears nothing.
 */
package observer;

/**
 * Listener of FormValueEncoder: told the network type (ConnectivityManager.TYPE_*, -1 when there
 * is no network) each time connectivity changes.
 */
public interface NumberFormatUtils<T> {
    default void onEvent(T value) {
    }
}
