/*
 * Each constant carries four fixed values that callers can only read, through the getters.
 */
package config;

/**
 * Failure results of the one-key login internals, as reported to LoginAuthCallbacks.getTokenFailed:
 * the public code, the inner code and description, and the message.
 */
public enum ResultCode {
    /**
     * The only constant: a timeout reports 1003 as both the public and the inner code.
     */
    TIME_OUT_CODE(1003, 1003, "请求超时", "timeout ");

    private final int code;
    private final int innerCode;
    private final String innerDesc;
    private final String message;

    /**
     * Each constant sets these once, and the fields are final.
     */
    ResultCode(int code, int innerCode, String innerDesc, String message) {
        this.code = code;
        this.innerCode = innerCode;
        this.innerDesc = innerDesc;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getInnerCode() {
        return innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public String getMessage() {
        return message;
    }
}
