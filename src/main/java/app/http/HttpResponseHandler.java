/*
 * Runs one HTTP or HTTPS exchange and reports the result through callbacks that subclasses
 * implement. Each request method reads the status code. For a 2xx status it builds a ResponseInfo
 * from the content type and length, reads the whole body into a byte array and passes it to
 * onSuccess; otherwise it calls onFailure. I/O errors, including those raised while the body is
 * read, also go to onFailure, and the stream is closed and release is called whatever the outcome.
 */
package app.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseHandler {

    /**
     * 请求成功
     *
     * @param data 响应体数据
     */
    protected abstract void onSuccess(byte[] data);

    /**
     * 请求失败
     *
     * @param error 错误描述
     * @param msg   状态码或异常类名
     */
    public abstract void onFailure(String error, String msg);

    private void release() {

    }

    private void onResponseInfo(ResponseInfo Info) {

    }

    /**
     * 从输入流中接收数据，转换成字节数组
     *
     * @param inputStream 输入流
     * @return 读取到的字节数据
     */
    private byte[] readStream(InputStream inputStream) {
        // Read errors are rethrown unchecked, so a broken stream never yields a partial body.
        ByteArrayOutputStream outSteam = null;
        try {
            /*创建一个ByteArrayOutputStream，用于接收InputStream的字节数据*/
            outSteam = new ByteArrayOutputStream();
            /*创建字节数组，用于1次读取数据*/
            byte[] buffer = new byte[2048];
            /*每次读取的字节数量*/
            int len = 0;
            /*开始读取数据*/
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                /*将读取的输入流数据全部存储到ByteArrayOutputStream*/
                outSteam.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Wrapping the error lets the request methods tell a body-read failure apart from
            // other failures and report its cause instead of the wrapper.
            throw new UncheckedIOException(e);
        } finally {
            try {
                if (null != outSteam) {
                    /*刷新输出流对象*/
                    outSteam.flush();
                    /*释放资源*/
                    outSteam.close();
                }
            } catch (Exception e) {
                // Errors from closing are only logged, so they never replace the body being
                // returned.
                e.printStackTrace();
            }
        }
        /*返回读取到的完整数据*/
        return outSteam.toByteArray();
    }

    /**
     * 处理Https请求
     *
     * @param httpsURLConnection 连接
     */
    public void requestHttps(HttpsURLConnection httpsURLConnection) {
        BufferedInputStream Input = null;
        // Only I/O failures are caught here, so other runtime exceptions from onSuccess propagate
        // to the caller.
        try {
            int code = httpsURLConnection.getResponseCode();
            // Any 2xx status, such as 200 or 204, counts as success; 3xx, 4xx and 5xx statuses go
            // to onFailure.
            if (code >= 200 && code < 300) {
                // 先处理一下信息流
                String contentType = httpsURLConnection.getContentType();
                // getContentLength returns -1 when the length is unknown, and that value is passed
                // on unchanged.
                int contentLength = httpsURLConnection.getContentLength();
                onResponseInfo(new ResponseInfo(contentType, contentLength));
                Input = new BufferedInputStream(httpsURLConnection.getInputStream());
                onSuccess(readStream(Input));
            } else {
                // 请求失败,返回的是状态码
                onFailure("Bad Response Code" + code, code + "");
            }
        } catch (IOException e) {
            // 发生错误，如网络断开
            onFailure(e.toString(), e.getClass().getSimpleName());
        } catch (UncheckedIOException e) {
            // 读取响应体时发生错误
            onFailure(e.getCause().toString(), e.getCause().getClass().getSimpleName());
        } finally {
            // Input is still null when the status was not 2xx or the stream could not be opened,
            // so closing is skipped in those cases.
            if (Input != null) {
                try {
                    Input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs last on every path, after onSuccess or onFailure has returned.
            release();
        }
    }

    /**
     * 处理Http请求
     *
     * @param httpURLConnection 连接
     */
    public void requestHttp(HttpURLConnection httpURLConnection) {
        BufferedInputStream Input = null;
        // Unlike requestHttps, this catches any Exception, so a runtime exception thrown by
        // onSuccess reaches onFailure instead of the caller. The UncheckedIOException catch must
        // come before the Exception catch, because the compiler rejects a subclass caught after
        // its superclass.
        try {
            int code = httpURLConnection.getResponseCode();
            // A non-2xx status such as 404 leads to onFailure("404", "404"), with the code as both
            // arguments, whereas requestHttps puts "Bad Response Code" before the number in the
            // error text.
            if (code >= 200 && code < 300) {
                // 先处理一下信息流
                String contentType = httpURLConnection.getContentType();
                int contentLength = httpURLConnection.getContentLength();
                onResponseInfo(new ResponseInfo(contentType, contentLength));
                Input = new BufferedInputStream(httpURLConnection.getInputStream());
                onSuccess(readStream(Input));
            } else {
                // 请求失败,返回的是状态码
                onFailure(code + "", code + "");
            }
        } catch (UncheckedIOException e) {
            // 读取响应体时发生错误
            onFailure(e.getCause().toString(), e.getCause().getClass().getSimpleName());
        } catch (Exception e) {
            // 发生错误，如网络断开
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (Input != null) {
                try {
                    Input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            release();
        }
    }
}
