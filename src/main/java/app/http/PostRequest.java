/*
 * Wraps the inherited request call so that callers can send a POST with parameters, a response
 * handler, a forum flag and a file key name.
 */
package app.http;

import android.content.Context;

import java.util.Map;

public class PostRequest extends HttpRequestBase {

    public PostRequest(String URI, Context context) {
        super(URI,context);
    }

    public void post(Map<String, Object> params, HttpResponseHandler Handler, Boolean isForum, String fileKeyName) {
        request(HttpMethod.POST, params, Handler, isForum, fileKeyName);
    }
}
