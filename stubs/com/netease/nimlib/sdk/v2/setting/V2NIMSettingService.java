// Stand-in for the IM SDK's V2 setting service: mute modes kept in the local store.
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public class V2NIMSettingService {
    public void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode muteMode,
                                      V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Keeps the mode only in the local settings map under "mute." plus the conversation id,
        // while the SDK stores it on its server.
        NIMLocalStore.settings.put("mute." + V2NIMConversationIdUtil.p2pConversationId(accountId), muteMode);
        success.onSuccess(null);
    }

    public void setTeamMessageMuteMode(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode,
                                       V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // teamType is ignored here, so the key depends only on teamId.
        NIMLocalStore.settings.put("mute." + V2NIMConversationIdUtil.teamConversationId(teamId), muteMode);
        success.onSuccess(null);
    }

    public boolean getConversationMuteStatus(String conversationId) {
        Object mode = NIMLocalStore.settings.get("mute." + conversationId);
        return mode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON
                || mode == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON;
    }

    public V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId) {
        Object mode = NIMLocalStore.settings.get("mute." + V2NIMConversationIdUtil.p2pConversationId(accountId));
        return mode == null ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF : (V2NIMP2PMessageMuteMode) mode;
    }

    public V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType teamType) {
        Object mode = NIMLocalStore.settings.get("mute." + V2NIMConversationIdUtil.teamConversationId(teamId));
        return mode == null ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF : (V2NIMTeamMessageMuteMode) mode;
    }
}
