package app.ui.view

import android.view.View
import callback.Callback0
import result.EmptyResult

/**
 * Sets a click listener that ignores repeated clicks on the same view within [ClickState.clickIntervalMs].
 */
fun View.clicks(clickAction: Callback0<EmptyResult>) {
    // The last view and click time live in shared state, so the interval applies across all views
    // using this extension.
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // A click on a different view always runs at once and restarts the interval for that view.
        if (this.hashCode() != ClickState.lastViewHash) {
            ClickState.lastViewHash = this.hashCode()
            ClickState.lastClickTime  = currentTime
            clickAction.invoke()
        } else if (currentTime - ClickState.lastClickTime > ClickState.clickIntervalMs) {
            ClickState.lastClickTime = currentTime
            clickAction.invoke()
        }
    }
}
