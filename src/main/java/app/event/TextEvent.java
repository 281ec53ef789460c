/*
 * Event object carrying one public, mutable string, set as given.
 */
package app.event;

public class TextEvent {

    public String text;

    public TextEvent(String string) {
        this.text = string;
    }
}
