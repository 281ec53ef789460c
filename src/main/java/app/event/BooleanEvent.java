/*
 * Event object carrying one public, mutable boolean value for its listeners.
 */
package app.event;

public class BooleanEvent { // 存储布尔值的Event
    public boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
    
}
