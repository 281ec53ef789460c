// Stand-in for the IM SDK's V2 team.
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;

public interface V2NIMTeam {
    String getTeamId();

    V2NIMTeamType getTeamType();

    String getName();

    String getOwnerAccountId();

    int getMemberLimit();

    int getMemberCount();

    long getCreateTime();

    long getUpdateTime();

    String getIntro();

    String getAnnouncement();

    String getAvatar();

    String getServerExtension();

    String getCustomerExtension();

    V2NIMTeamJoinMode getJoinMode();

    V2NIMTeamAgreeMode getAgreeMode();

    V2NIMTeamInviteMode getInviteMode();

    V2NIMTeamUpdateInfoMode getUpdateInfoMode();

    V2NIMTeamUpdateExtensionMode getUpdateExtensionMode();

    V2NIMTeamChatBannedMode getChatBannedMode();

    boolean isValidTeam();
}
