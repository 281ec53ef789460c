/*
 * Turns raw touch events into scale, drag and fling callbacks on one GestureListener. Each event
 * goes first to a platform ScaleGestureDetector for pinch scaling. It then goes to a state machine
 * that follows one active pointer: a down sets the start point, moves become drags once past the
 * touch slop, and an up after a drag may become a fling. The pointer id, pointer index, last point
 * and drag flag carry across events, so events must arrive in order from one gesture stream.
 */
package app.gesture2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detector for gesture. e.g. drag, fling and scale.
 */
public class ScaleDragDetector {

    /**
     * Minimum speed in pixels per second, scaled to the screen, that the faster axis must reach
     * for an up to count as a fling.
     */
    private final float minFlingVelocity;

    /**
     * Distance in pixels that a pointer must travel from the last point before a drag starts.
     */
    private final float touchSlop;

    private final ScaleGestureDetector scaleDetector;

    private VelocityTracker velocityTracker; // used to compute velocity when fling
    /**
     * Reference point for the next move delta. It stays at the down point until the slop is
     * passed, then follows each reported drag.
     */
    private float lastFocusX;
    private float lastFocusY;

    /**
     * Id of the pointer being followed. A value of -1 means none, which is set on up and on
     * cancel.
     */
    private int activePointerId = -1;
    /**
     * Index of the active pointer in the latest event, recomputed after every event. It can be -1
     * when the id is absent, and the getters absorb that case.
     */
    private int activePointerIndex = 0;

    private boolean dragging;

    private GestureListener listener;

    public ScaleDragDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false makes the platform detector keep accumulating rather than reset
                // its baseline, so an invalid factor is skipped and never reported.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)){
                    return false;
                }

                // Returning true resets the baseline, so factors are incremental: 1.05 means five
                // percent larger than at the previous callback. Negative factors are dropped but
                // still consumed.
                if (scaleFactor >= 0){
                    ScaleDragDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {}
        };
        scaleDetector = new ScaleGestureDetector(context,mScaleListener);
    }

    /**
     * Falls back to the event's first pointer when the stored index is invalid, for example -1
     * from findPointerIndex.
     */
    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private boolean handleTouch(MotionEvent ev){
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastFocusX = getActiveX(ev);
                lastFocusY = getActiveY(ev);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float deltaX = x - lastFocusX;
                final float deltaY = y - lastFocusY;

                // Until dragging starts, the delta is measured from the down point, so small moves
                // add up. With a slop of 8, a move to (3,4) gives a distance of 5 and no drag. A
                // later move to (6,8) gives 10 and reports onDrag(6, 8).
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((deltaX * deltaX) + (deltaY * deltaY)) >= touchSlop;
                }

                // Once set, dragging stays true until the next down, so every later move is
                // reported. The velocity tracker only receives moves from this point on.
                if (dragging) {
                    listener.onDrag(deltaX, deltaY);
                    lastFocusX = x;
                    lastFocusY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (dragging && velocityTracker != null) {
                    lastFocusX = getActiveX(ev);
                    lastFocusY = getActiveY(ev);
                    // Compute velocity within the last 1000ms
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // If the velocity is greater than minVelocity, perform a fling
                    if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                        // Velocities are negated before the callback. With a minimum of 50, vX
                        // -1200 and vY 300 pass on a max of 1200 and report velocities 1200 and
                        // -300.
                        listener.onFling(lastFocusX, lastFocusY, -vX, -vY);
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel drops the tracker without a fling and leaves the dragging flag as it is
                // until the next down.
                activePointerId = -1;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The replacement is the other of the first two pointers. The last point moves
                    // to it so the next move delta does not jump across the gap between the
                    // fingers.
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastFocusX = ev.getX(newPointerIndex);
                    lastFocusY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Runs after every event so the getters use the active pointer's index in the next event.
        // With no active pointer it looks up pointer id 0.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The scale detector sees every event before the drag logic, so one move can produce
            // both a scale and a drag callback.
            scaleDetector.onTouchEvent(ev);
            return handleTouch(ev);
        } catch (IllegalArgumentException e) {
            // Invalid pointer data is ignored and the event is still consumed
            return true;
        }
    }
}
