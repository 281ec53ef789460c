/*
 * Posts a runnable to run on a view's next animation frame, using the view method available from
 * Jelly Bean onward.
 */
package app.gesture2;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/*package*/ class AnimationCompat {
    public static void postOnAnimation(View view, Runnable r) {
        postOnAnimationJb(view, r);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void postOnAnimationJb(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
