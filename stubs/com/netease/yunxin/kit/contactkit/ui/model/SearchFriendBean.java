// Stand-in for the XKit contact kit friend search result (a click opens the chat with the account).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchFriendBean extends BaseBean {
    public static final int VIEW_TYPE = 2;
    public final FriendSearchInfo friendSearchInfo;

    public SearchFriendBean(FriendSearchInfo friendSearchInfo, String router, String accountId) {
        this.friendSearchInfo = friendSearchInfo;
        this.viewType = VIEW_TYPE;
        this.router = router;
        this.paramKey = "chat_account_id";
        this.param = accountId;
    }
}
