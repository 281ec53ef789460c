/*
 * Callback that receives an initialisation status code and its result text.
 */
package app.login;

public interface InitCallback {

    void getInitStatus(int code, String result);

    }
