// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener (SDK not served):
// result of the opening of the sign-in page (code 1000 = success; result is a JSON text).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
