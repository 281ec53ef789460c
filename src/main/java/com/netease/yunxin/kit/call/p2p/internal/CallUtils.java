/*
 * Resolves a display name for an account from NIM user info, falling back to a default supplied by
 * the caller.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class CallUtils {

    public static String getName(String account, String defaulValue) {
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        String name;
        // A found user's name is returned even if it is null; only a missing record falls back to
        // the default.
        if (userInfo != null) {
            name = userInfo.getName();
        } else {
            name = defaulValue;
        }
        return name;
    }
}
