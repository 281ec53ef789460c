/*
 * Adapts one group record from the server list to the chat SDK's V2NIMTeam interface so the
 * contact list can render it as a team item. Only the id, name and avatar come from the record,
 * and every other getter returns null, 0 or false. TeamListFragment.showTeams builds one per
 * record, and the list's click handler and name filter read these three values.
 */
package com.zallerel.android.chat;

import com.selrevan.mvvm.bean.GroupBean;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

/**
 * The contact kit's ContactTeamBean takes a V2NIMTeam, so this wrapper lets server data appear
 * without a real SDK team object.
 */
class TeamListFragment$GroupTeam implements V2NIMTeam{
    final TeamListFragment fragment;

    final GroupBean.DataDTO dataDTO;

    TeamListFragment$GroupTeam(TeamListFragment teamListFragment, GroupBean.DataDTO dto) {
        fragment = teamListFragment;
        dataDTO = dto;
    }

    @Override
    public String getTeamId() {
        // Concatenating with an empty string turns the tid into text, for example a tid of 12345
        // yields "12345". The click handler passes this string as both the chat account id and the
        // chat id.
        return dataDTO.getTid() + "";
    }

    @Override
    public String getName() {
        // May be null, and filterTeams matches a null name as an empty one.
        return dataDTO.getNickname();
    }

    @Override
    public V2NIMTeamType getTeamType() {
        return null;
    }

    @Override
    public String getOwnerAccountId() {
        return null;
    }

    @Override
    public int getMemberCount() {
        return 0;
    }

    @Override
    public String getAvatar() {
        return dataDTO.getAvatar();
    }

    @Override
    public String getIntro() {
        return null;
    }

    @Override
    public String getAnnouncement() {
        return null;
    }

    @Override
    public String getServerExtension() {
        return null;
    }

    @Override
    public V2NIMTeamChatBannedMode getChatBannedMode() {
        return null;
    }

    @Override
    public V2NIMTeamAgreeMode getAgreeMode() {
        return null;
    }

    @Override
    public V2NIMTeamJoinMode getJoinMode() {
        return null;
    }

    @Override
    public V2NIMTeamInviteMode getInviteMode() {
        return null;
    }

    @Override
    public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
        return null;
    }

    @Override
    public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
        return null;
    }

    @Override
    public String getCustomerExtension() {
        return null;
    }

    @Override
    public long getCreateTime() {
        return 0;
    }

    @Override
    public long getUpdateTime() {
        return 0;
    }

    @Override
    public int getMemberLimit() {
        return 0;
    }

    @Override
    public boolean isValidTeam() {
        // Reports the team as not valid, since no SDK state backs this wrapper.
        return false;
    }
}
