// Stand-in for the XKit contact kit team entry (a click opens the team chat).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class ContactTeamBean extends BaseContactBean {
    public final V2NIMTeam data;
    public String router = "imkit://chat/teamChat.page";

    public ContactTeamBean(V2NIMTeam data) {
        this.data = data;
        this.viewType = IViewTypeConstant.CONTACT_TEAM_LIST;
    }

    @Override
    public boolean isShowDivision() {
        return false;
    }

    @Override
    public String getTarget() {
        return router;
    }
}
