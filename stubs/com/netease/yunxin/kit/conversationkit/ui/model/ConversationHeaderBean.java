// Stand-in for the XKit conversation kit list header (the AI users row).
package com.netease.yunxin.kit.conversationkit.ui.model;

import java.util.List;

public class ConversationHeaderBean {
    public final List<AIUserBean> aiUserList;

    public ConversationHeaderBean(List<AIUserBean> aiUserList) {
        this.aiUserList = aiUserList;
    }
}
