// Stand-in for the XKit chat kit emoji picker listener ("/DEL" is the delete key).
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

public interface IEmojiSelectedListener {
    void onEmojiSelected(String key);

    void onEmojiSendClick();
}
