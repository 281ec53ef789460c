package app.gesture2;

/**
 * Receives ScaleDragDetector's gestures. A drag reports the movement since the last reported
 * point.
 */
public interface GestureListener {
    /**
     * @param focusX focusX and focusY point of user scales, e.g. two fingers center point.
     */
    void onScale(float scale, float focusX, float focusY);

    void onDrag(float dx, float dy);

    /**
     * Velocities arrive negated, in pixels per second.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
