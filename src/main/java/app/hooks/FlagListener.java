/*
 * Listener that receives two boolean flag values each time they are reported.
 */
package app.hooks;

public interface FlagListener {
    void onFlagsChanged(final boolean hasBinaryMessenger, final boolean enabled);
}
