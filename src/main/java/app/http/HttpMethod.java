/*
 * Request verbs for HttpRequestBase; name() is sent as the method.
 */
package app.http;

public enum HttpMethod {
    POST
}
