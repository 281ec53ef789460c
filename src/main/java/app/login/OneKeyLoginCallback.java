/*
 * Callback receiving a one-key login status code together with network information text.
 */
package app.login;

public interface OneKeyLoginCallback {

    void getOneKeyLoginStatus(int onekeyLoginStatus,
                              String netInfo);

}
