// Stand-in for the XKit chat kit emoji table. The emoji here are Unicode characters, which show as text,
// so no "[name]" tag in a message has a picture: getDrawable answers null.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

public final class EmojiManager {
    static final String[] EMOJI = {"😀", "😂", "😊", "😍", "😎", "😭", "😡", "👍", "👏", "🙏", "🎉", "❤"};
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    private EmojiManager() {
    }

    public static void init(Context context) {
    }

    public static Pattern getPattern() {
        return PATTERN;
    }

    public static Drawable getDrawable(Context context, String key) {
        return null;
    }
}
