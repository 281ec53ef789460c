/*
 * Callback taking an integer status code and a result string from getOpenLoginAuthStatus.
 */
package app.login;

public interface OpenLoginAuthCallback {

    void getOpenLoginAuthStatus(int code, String result);
}
