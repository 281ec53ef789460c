// Stand-in for the XKit contact kit friend entry.
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class ContactFriendBean extends BaseContactBean {
    public final UserWithFriend data;
    public String userId;
    public boolean isSelected;

    public ContactFriendBean(UserWithFriend data) {
        this.data = data;
        this.viewType = IViewTypeConstant.CONTACT_FRIEND;
    }

    @Override
    public boolean isShowDivision() {
        return true;
    }

    @Override
    public String getTarget() {
        return null;
    }
}
