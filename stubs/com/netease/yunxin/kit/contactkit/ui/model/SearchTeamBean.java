// Stand-in for the XKit contact kit team search result (a click opens the team chat).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchTeamBean extends BaseBean {
    public static final int VIEW_TYPE = 3;
    public final TeamSearchInfo teamSearchInfo;

    public SearchTeamBean(TeamSearchInfo teamSearchInfo, String router, String teamId) {
        this.teamSearchInfo = teamSearchInfo;
        this.viewType = VIEW_TYPE;
        this.router = router;
        this.paramKey = "chat_account_id";
        this.param = teamId;
    }
}
