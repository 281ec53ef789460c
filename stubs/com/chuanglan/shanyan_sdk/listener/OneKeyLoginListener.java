// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener (SDK not served):
// result of the one-key sign-in (code 1000 = success; result is a JSON text).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
