package app.http;

/**
 * Type and length of a response body, read before the body; contentLength is -1 when unknown.
 */
public class ResponseInfo {
    private final String contentType;
    private final int contentLength;

    public ResponseInfo(String contentType, int contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public int getContentLength() {
        return contentLength;
    }
}
