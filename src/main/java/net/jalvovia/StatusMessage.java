/*
 * Message that also exposes a reason phrase and a short status code.
 */
package net.jalvovia;

public interface StatusMessage extends Message {

    String getReason();

    short getStatusCode();

}
