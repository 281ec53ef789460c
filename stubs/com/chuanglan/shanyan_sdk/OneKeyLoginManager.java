// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.OneKeyLoginManager (SDK not served).
// The carrier sign-in service is not available here: every request is answered with a failure code, so the
// app's screens fall back to their own sign-in (LoginActivity). Nothing here ever lets a sign-in pass.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** The SDK's "failed" result code (success is 1000). */
    public static final int CODE_UNAVAILABLE = 1023;
    static final String UNAVAILABLE_DESC = "one-key login service unavailable";

    private static volatile OneKeyLoginManager instance;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    static String unavailableResult() {
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", CODE_UNAVAILABLE);
            result.put("innerDesc", UNAVAILABLE_DESC);
        } catch (JSONException ignored) {
            // put with a non-null name cannot fail
        }
        return result.toString();
    }

    /**
     * The debug flag is ignored here, so no SDK log output is switched on as it would be by the
     * SDK's own manager; every other call still ends in the failure code.
     */
    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(CODE_UNAVAILABLE, unavailableResult());
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_UNAVAILABLE, unavailableResult());
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** No sign-in page opens: the open listener gets the failure, the sign-in listener is never called. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        if (openLoginAuthListener != null) {
            openLoginAuthListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, unavailableResult());
        }
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
