// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks (SDK not
// served): failure report of a token request.
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthCallbacks {
    void getTokenFailed(int code, int innerCode, String innerDesc, String message, String requestId,
                        long requestFlag, long proxyType, long playSwitch);
}
