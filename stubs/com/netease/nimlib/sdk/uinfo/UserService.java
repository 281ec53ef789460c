// Stand-in for the IM SDK's v1 UserService: users this device knows (null for others, as the SDK's local cache).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserService {
    public UserInfo getUserInfo(String account) {
        return account == null ? null : NIMLocalStore.knownUser(account);
    }
}
