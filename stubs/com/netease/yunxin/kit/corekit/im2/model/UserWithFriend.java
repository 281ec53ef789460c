// Stand-in for the XKit corekit-im2 user + friend pair.
package com.netease.yunxin.kit.corekit.im2.model;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class UserWithFriend {
    private final String account;
    private final V2NIMFriend friend;

    public UserWithFriend(String account, V2NIMFriend friend) {
        this.account = account;
        this.friend = friend;
    }

    public String getAccount() {
        return account;
    }


    /** The friend's alias, else the profile name, else the account. */
    public String getName() {
        if (friend != null && friend.getAlias() != null && !friend.getAlias().isEmpty()) {
            return friend.getAlias();
        }
        V2NIMUser user = friend == null ? null : friend.getUserProfile();
        return user != null && user.getName() != null ? user.getName() : account;
    }

    public String getAvatar() {
        V2NIMUser user = friend == null ? null : friend.getUserProfile();
        return user == null ? null : user.getAvatar();
    }
}
