// Stand-in for the XKit conversation kit layout customizer.
package com.netease.yunxin.kit.conversationkit.ui;

import androidx.fragment.app.Fragment;

public interface IConversationViewLayout {
    void customizeConversationLayout(Fragment fragment);
}
