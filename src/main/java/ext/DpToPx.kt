package ext

import android.content.res.Resources

/**
 * This many dp in pixels, at the display's density.
 */
val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
