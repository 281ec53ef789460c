/*
 * Lets callers read a gesture's position, scale, velocity, pointer count, timing and pressure, and
 * write its coordinates, values and time.
 */
package app.gesture;

public interface GestureSource {
    float getX();
    float getScale();
    float getVelocityX();
    float getVelocityY();

    void setX(float f);
    void setY(float f);
    void setValueX(float f);
    void setValueY(float f);

    int getPointerCount();

    long getDuration();
    long getStartTime();
    void setTime(long l);
    long getTime();

    /**
     * Pressure is a boxed Float here, unlike the primitive getters above.
     */
    Float getPressure();
}
