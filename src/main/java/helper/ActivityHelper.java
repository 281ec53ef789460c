/*
 * Throws when the activity is going away; otherwise makes sure its window has its views.
 */
package helper;

import android.app.Activity;

/** Readies an activity's window before a popup is shown on it. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** A popup needs the activity's window token: a finishing activity has none to give. */
    public static void prepare(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            throw new IllegalStateException("activity is finishing");
        }
        // getDecorView creates the decor view if the window has none yet.
        activity.getWindow().getDecorView();
    }
}
