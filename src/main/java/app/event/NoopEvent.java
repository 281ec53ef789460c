/*
 * Empty event class that carries no fields.
 */
package app.event;

public class NoopEvent {
}
