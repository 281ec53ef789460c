// Stand-in for the IM SDK's com.netease.nimlib.sdk.StatusCode (login / chat room link status).
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN("未登录"),
    NET_BROKEN("网络连接已断开"),
    CONNECTING("正在连接服务器"),
    LOGINING("正在登录中"),
    LOGINED("已成功登录"),
    KICKOUT("被其他端的登录踢掉");

    private final String desc;

    StatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** True for the states after which the SDK does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT;
    }
}
