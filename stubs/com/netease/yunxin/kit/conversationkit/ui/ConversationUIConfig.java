// Stand-in for the XKit conversation kit UI config.
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.View;

public class ConversationUIConfig {
    public boolean showTitleBar = true;
    public IConversationFactory conversationFactory;
    public IConversationViewLayout customLayout;
    public View.OnClickListener titleBarRightClick;
    public View.OnClickListener titleBarRight2Click;
}
