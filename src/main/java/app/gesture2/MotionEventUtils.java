package app.gesture2;

import android.view.MotionEvent;

/*package*/ class MotionEventUtils {
    /**
     * The pointer index packed into a pointer action, e.g. 1 for the second finger's ACTION_POINTER_UP.
     */
    static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
