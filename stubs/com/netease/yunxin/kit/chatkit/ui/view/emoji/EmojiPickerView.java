// Stand-in for the XKit chat kit emoji picker: a row of Unicode emoji, a delete key and a send key
// that shows once show() has given the picker a listener.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiPickerView extends LinearLayout {
    private IEmojiSelectedListener listener;
    private final TextView sendKey;

    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String emoji : EmojiManager.EMOJI) {
            addKey(emoji, () -> listener.onEmojiSelected(emoji));
        }
        addKey("⌫", () -> listener.onEmojiSelected("/DEL"));
        sendKey = addKey("➤", () -> listener.onEmojiSendClick());
        sendKey.setVisibility(GONE);
    }

    private TextView addKey(String text, Runnable action) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setTextSize(22);
        key.setGravity(Gravity.CENTER);
        key.setOnClickListener(v -> {
            if (listener != null) {
                action.run();
            }
        });
        addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return key;
    }

    public void show(IEmojiSelectedListener listener) {
        this.listener = listener;
        sendKey.setVisibility(listener == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
