// Stand-in for the XKit team kit member list adapter: members with the switches the subclass reads.
package com.netease.yunxin.kit.teamkit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseTeamMemberListAdapter<T extends ViewBinding>
        extends TeamCommonAdapter<TeamMemberWithUserInfo, T> {
    protected final V2NIMTeamType teamTypeEnum;
    protected boolean showSelect;
    protected boolean showGroupIdentify = true;
    protected boolean showOnlineState;
    protected final Map<String, TeamMemberWithUserInfo> selectData = new LinkedHashMap<>();
    protected ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onActionClick(String action, View view, TeamMemberWithUserInfo data, int position);
    }

    public BaseTeamMemberListAdapter(Context context, V2NIMTeamType teamTypeEnum, Class<T> viewBindingClass) {
        super(context, viewBindingClass);
        this.teamTypeEnum = teamTypeEnum;
    }



    /** The remove tag shows on ordinary members when the current user owns the team. */
    protected boolean needShowRemoveTag(TeamMemberWithUserInfo data) {
        String self = NIMClient.getCurrentAccount();
        if (data.getMemberRole() != V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL) {
            return false;
        }
        for (TeamMemberWithUserInfo member : dataSource) {
            if (member.getAccountId().equals(self)) {
                return member.getMemberRole() == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER;
            }
        }
        return false;
    }
}
