// Stand-in for the Shanyan one-key login SDK's OneKeyLoginManager (carrier number sign-in, a service
// that can't be had here): init and the number prefetch answer that the service is unavailable
// (code 1023), so the app never counts the SDK as ready and falls back to its login screens.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import app.login.InitCallback;
import app.login.PhoneInfoCallback;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int UNAVAILABLE = 1023;
    private static final String UNAVAILABLE_TEXT = "{\"innerCode\":1023,\"innerDesc\":\"one-key login service unavailable\"}";

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitCallback listener) {
        listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_TEXT);
    }

    public void getPhoneInfo(PhoneInfoCallback listener) {
        listener.getPhoneInfoStatus(UNAVAILABLE, UNAVAILABLE_TEXT);
    }
}
