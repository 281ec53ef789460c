/*
 * Holds one gesture sample as four mutable floats: a position (x, y) and a pair of values (valueX,
 * valueY). Equality compares all four fields, and toString prints all four. It exposes no other
 * behaviour.
 */
package app.gesture;

public class GestureEvent {

    private float x;

    private float y;

    private float valueX;

    private float valueY;

    public GestureEvent(float x, float y, float valueX, float valueY) {
        this.x = x;
        this.y = y;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    public final float getValueY() {
        return this.valueY;
    }

    /**
     * Narrows valueX to an int by the Java cast, which truncates toward zero: 2.9 gives 2 and -2.9
     * gives -2.
     */
    public final int getIntValueX() {
        return (int)this.valueX;
    }

    public final float getValueX() {
        return this.valueX;
    }

    public final float getY() {
        return this.y;
    }

    public final float getX() {
        return this.x;
    }

    public final void setX(float value) {
        this.x = value;
    }

    public final void setY(float value) {
        this.y = value;
    }

    /**
     * Each field is compared with ==. A NaN in any field makes an event unequal even to itself,
     * while 0.0 and -0.0 count as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        // Only GestureEvent instances can compare equal
        if (other != null && other instanceof GestureEvent) {
            if (this.x == ((GestureEvent) other).getX()) {
                if (this.y == ((GestureEvent) other).getY()) {
                    if (this.valueX == ((GestureEvent) other).getValueX()) {
                        if (this.valueY == ((GestureEvent) other).getValueY()) {
                            result = true;
                            return result;
                        }
                    }
                }
            }
        }

        result = false;
        return result;
    }

    public final void setValueY(float value) {
        this.valueY = value;
    }

    public final void setValueX(float value) {
        this.valueX = value;
    }

    @Override
    public String toString() {
        return "GestureEvent(x=" + this.x + ", y=" + this.y + ", valueX=" + this.valueX + ", valueY=" + this.valueY + ")";
    }
}
