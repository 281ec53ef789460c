/*
 * Message that also exposes a reason string.
 */
package net.jalvovia;

public interface StatusReader extends Message {
    String getReason();
}
