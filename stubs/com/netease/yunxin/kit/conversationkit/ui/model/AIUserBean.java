// Stand-in for the XKit conversation kit AI user entry.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;

public class AIUserBean {
    public final V2NIMAIUser aiUser;

    public AIUserBean(V2NIMAIUser aiUser) {
        this.aiUser = aiUser;
    }
}
