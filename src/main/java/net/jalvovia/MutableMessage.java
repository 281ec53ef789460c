/*
 * Combines header writing and reason reading with a setter for the reason.
 */
package net.jalvovia;

public interface MutableMessage extends HeaderWriter, StatusReader {

    void setReason(String reason);
}
