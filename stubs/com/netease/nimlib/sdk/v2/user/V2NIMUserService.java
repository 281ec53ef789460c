// Stand-in for the IM SDK's V2 user service over the local store (the "cloud" is this device).
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;

public class V2NIMUserService {
    public void addUserListener(V2NIMUserListener listener) {
        NIMLocalStore.observe(NIMLocalStore.userListeners, listener, true);
    }

    public void removeUserListener(V2NIMUserListener listener) {
        NIMLocalStore.observe(NIMLocalStore.userListeners, listener, false);
    }

    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                            V2NIMFailureCallback failure) {
        success.onSuccess(NIMLocalStore.users(accountIds));
    }

    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                                     V2NIMFailureCallback failure) {
        success.onSuccess(NIMLocalStore.users(accountIds));
    }

    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        NIMLocalStore.block(accountId, true);
        success.onSuccess(null);
    }

    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success,
                                        V2NIMFailureCallback failure) {
        NIMLocalStore.block(accountId, false);
        success.onSuccess(null);
    }

    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        success.onSuccess(NIMLocalStore.blockList());
    }

    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        String self = NIMLocalStore.account();
        if (self == null) {
            failure.onFailure(new V2NIMError(191004, "not logged in"));
            return;
        }
        NIMLocalStore.updateUser(self, params == null ? null : params.getName(),
                params == null ? null : params.getAvatar());
        success.onSuccess(null);
    }
}
