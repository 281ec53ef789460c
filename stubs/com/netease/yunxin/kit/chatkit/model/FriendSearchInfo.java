// Stand-in for the XKit chat kit friend search hit.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class FriendSearchInfo {
    private final UserWithFriend friendInfo;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public FriendSearchInfo(UserWithFriend friendInfo) {
        this.friendInfo = friendInfo;
    }

    public UserWithFriend getFriendInfo() {
        return friendInfo;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }

    public void setHitInfo(RecordHitInfo hitInfo) {
        this.hitInfo = hitInfo;
    }


    public void setHitType(HitType hitType) {
        this.hitType = hitType;
    }
}
