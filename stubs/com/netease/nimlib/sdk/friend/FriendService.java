// Stand-in for the IM SDK's v1 FriendService over the IM cloud stand-in (the app server's friend lists).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.friend.model.Friend;

public class FriendService {
    public Friend getFriendByAccount(String account) {
        return NIMLocalStore.friend(account);
    }

    public boolean isMyFriend(String account) {
        return NIMLocalStore.friend(account) != null;
    }
}
