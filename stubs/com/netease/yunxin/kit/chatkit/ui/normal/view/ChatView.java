// Stand-in for the XKit chat kit view ChatView: the normal_chat_view layout (title bar, message list,
// input bar) that the chat page fills in.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;

public class ChatView extends FrameLayout {
    public final NormalChatViewBinding binding;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NormalChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The text input of the input bar. */
    public EditText input() {
        return binding.chatBottomInputLayout.binding.chatMessageInputEt;
    }
}
