// Stand-in for the IM SDK's V2 user listener (profile and block list changes).
package com.netease.nimlib.sdk.v2.user;

import java.util.List;

public interface V2NIMUserListener {
    void onUserProfileChanged(List<V2NIMUser> users);

    void onBlockListAdded(V2NIMUser user);

    void onBlockListRemoved(String accountId);
}
