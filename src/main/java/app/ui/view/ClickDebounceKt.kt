package app.ui.view

import android.view.View

/**
 * Sets a click listener that ignores repeated clicks on the same view within [ClickState.getDebounceMillis].
 */
fun View.setDebouncedClick(clickAction: () -> Unit) {
    // The last view and click time live in shared state, so the interval applies across all views
    // using this extension.
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // A click on a different view always runs at once and restarts the interval for that view.
        if (this.hashCode() != ClickState.INSTANCE.clickIndex) {
            ClickState.INSTANCE.clickIndex = this.hashCode()
            ClickState.INSTANCE.lastClickTime  = currentTime
            clickAction.invoke()
        } else if (currentTime - ClickState.INSTANCE.lastClickTime > ClickState.INSTANCE.debounceMillis) {
            ClickState.INSTANCE.lastClickTime = currentTime
            clickAction.invoke()
        }
    }
}
