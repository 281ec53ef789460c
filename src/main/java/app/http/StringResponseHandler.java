/*
 * Turns a successful response body into text for subclasses, decoding it as UTF-8, and reports an
 * unsupported charset through onFailure instead of onTextReceived.
 */
package app.http;

import java.io.UnsupportedEncodingException;

public abstract class StringResponseHandler extends HttpResponseHandler {

    private String charset;

    public StringResponseHandler() {
        this("utf-8");
    }

    /**
     * This constructor is private, so every instance decodes with the charset chosen by the public
     * constructor.
     */
    private StringResponseHandler(String charset) {
        this.charset = charset;
    }

    @Override
    public void onSuccess(byte[] data) {
        // 按指定编码将数据转换成文本
        try {
            onTextReceived(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }

    /**
     * 用于接收服务器传回的文本
     *
     * @param text 文本内容
     */
    protected abstract void onTextReceived(String text);
}
