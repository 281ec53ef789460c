// Stand-in for the IM SDK's V2 team setting enum V2NIMTeamChatBannedMode (the code only passes it along).
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamChatBannedMode {
}
