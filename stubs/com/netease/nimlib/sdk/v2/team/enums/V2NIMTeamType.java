// Stand-in for the IM SDK's V2 team type.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamType {
    /**
     * The SDK's enum also has a super team type, which is missing here.
     */
    V2NIM_TEAM_TYPE_NORMAL
}
