// Stand-in for the IM SDK's v1 AuthService: the login of NIMLocalStore (the IM cloud stand-in checks the account and token).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        V2NIMError error = NIMLocalStore.login(info.getAccount(), info.getToken());
        return error == null ? new NIMLocalStore.Done<>(info) : new NIMLocalStore.Done<>(null, error.getCode());
    }
}
