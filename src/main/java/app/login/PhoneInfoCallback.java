/*
 * Callback taking an integer status code and a result string from getPhoneInfoStatus.
 */
package app.login;

public interface PhoneInfoCallback {

    void getPhoneInfoStatus(int code, String result);

}
