/*
 * Shared holder for click bookkeeping. The last click time and a click index live in static
 * fields, so INSTANCE and every caller read the same values. The 500 ms debounce window has no
 * setter.
 */
package app.ui.view;

public final class ClickState {
    private ClickState() {
    }

    public static final ClickState INSTANCE = new ClickState();
    private static long debounceMillis = 500;
    private static int clickIndex = 0;
    private static long lastClickTime = 0;

    public final long getDebounceMillis() {
        return debounceMillis;
    }

    public final int getClickIndex() {
        return clickIndex;
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final void setLastClickTime(long lastClickTime) {
        ClickState.lastClickTime = lastClickTime;
    }

    public final void setClickIndex(int clickIndex) {
        ClickState.clickIndex = clickIndex;
    }
}
