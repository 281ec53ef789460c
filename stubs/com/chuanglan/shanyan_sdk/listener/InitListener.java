// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.listener.InitListener (SDK not served):
// result of the SDK initialisation (code 1000 = success; result is a JSON text).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
