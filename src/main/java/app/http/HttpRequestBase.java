/*
 * Sends a body built from a parameter map over HttpURLConnection and hands the connection to an
 * HttpResponseHandler, which reads the response. request writes the whole body before the handler
 * sees the connection, so the handler is left with the status and the response stream. An
 * IOException from opening, encoding or writing goes to onFailure with the exception text and its
 * class name.
 */
package app.http;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One request to URI: the params go out as a form (isForum) or as JSON, and the answer is handed to
 * the handler (requestHttps for https, requestHttp otherwise); a connection that can't be opened or
 * written is reported through onFailure.
 */
public class HttpRequestBase {
    private static final int TIMEOUT_MS = 15000;
    protected final String URI;
    protected final Context context;

    public HttpRequestBase(String URI, Context context) {
        this.URI = URI;
        this.context = context;
    }

    protected void request(HttpMethod method, Map<String, Object> params, HttpResponseHandler handler,
                           Boolean isForum, String fileKeyName) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(URI).openConnection();
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            byte[] body;
            // Boolean.TRUE.equals treats a null isForum as false, so null sends JSON.
            if (Boolean.TRUE.equals(isForum)) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // Keys and values are URL-encoded in the map's iteration order, and a null
                    // value becomes the text null, e.g. {a=1, b=x y} gives a=1&b=x+y.
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                body = form.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                body = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
            }
            // try-with-resources closes the stream even when write throws.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Which handler method runs follows from the URI scheme: an https URI yields an
            // HttpsURLConnection.
            if (connection instanceof HttpsURLConnection) {
                handler.requestHttps((HttpsURLConnection) connection);
            } else {
                handler.requestHttp(connection);
            }
        } catch (IOException e) {
            handler.onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }
}
