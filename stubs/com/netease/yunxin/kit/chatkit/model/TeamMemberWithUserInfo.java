// Stand-in for the XKit chat kit team member with its profile.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class TeamMemberWithUserInfo {
    private final String accountId;
    private final V2NIMTeamMemberRole memberRole;
    private final UserWithFriend userInfo;

    public TeamMemberWithUserInfo(String accountId, V2NIMTeamMemberRole memberRole, UserWithFriend userInfo) {
        this.accountId = accountId;
        this.memberRole = memberRole;
        this.userInfo = userInfo;
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMTeamMemberRole getMemberRole() {
        return memberRole;
    }

    public String getName() {
        return userInfo == null ? accountId : userInfo.getName();
    }

    public String getAvatar() {
        return userInfo == null ? null : userInfo.getAvatar();
    }

    /** The text an avatar without a picture shows: the name. */
    public String getAvatarName() {
        return getName();
    }
}
