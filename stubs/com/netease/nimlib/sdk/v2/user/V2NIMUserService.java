// Stand-in for the IM SDK's V2 user service over the IM cloud stand-in (users, the block list, the own profile).
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.NIMLocalStore;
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
        // Reads the same local store as getUserList, while the SDK fetches fresh profiles from its
        // server.
        success.onSuccess(NIMLocalStore.users(accountIds));
    }

    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        block(accountId, true, success, failure);
    }

    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success,
                                        V2NIMFailureCallback failure) {
        block(accountId, false, success, failure);
    }

    private static void block(String accountId, boolean add, V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure) {
        try {
            NIMLocalStore.block(accountId, add);
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
            return;
        }
        success.onSuccess(null);
    }

    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        try {
            success.onSuccess(NIMLocalStore.blockList());
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
        }
    }

    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        try {
            NIMLocalStore.updateUser(params == null ? null : params.getName(), params == null ? null : params.getAvatar());
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
            return;
        }
        success.onSuccess(null);
    }
}
