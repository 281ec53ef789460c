// Stand-in for the IM SDK's v1 UserService: the IM cloud stand-in's users (null for an account it does not have).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserService {
    public UserInfo getUserInfo(String account) {
        return account == null ? null : NIMLocalStore.knownUser(account);
    }
}
