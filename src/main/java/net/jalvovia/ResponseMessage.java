/*
 * A header message that also carries a settable status code and reason phrase.
 */
package net.jalvovia;

public class ResponseMessage extends HeaderMessage implements MutableStatusMessage{

    /**
     * Zero and null respectively until the setters are called.
     */
    private short statusCode;

    private String reason;

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public short getStatusCode() {
        return statusCode;
    }

    @Override
    public void setReason(String iReason) {

        this.reason = iReason;
    }

    @Override
    public void setStatusCode(short statusCode) {

        this.statusCode = statusCode;

    }
}
