// Stand-in for the IM SDK's V2 friend.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public interface V2NIMFriend {
    String getAccountId();

    String getAlias();

    long getCreateTime();

    String getCustomerExtension();

    String getServerExtension();

    long getUpdateTime();

    V2NIMUser getUserProfile();
}
