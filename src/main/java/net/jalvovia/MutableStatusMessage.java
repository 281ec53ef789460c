/*
 * Combines header writing with setters for a status message's reason and code.
 */
package net.jalvovia;

public interface MutableStatusMessage extends HeaderWriter, StatusMessage {

    void setReason (String iReason);
    void setStatusCode(short statusCode);



}
