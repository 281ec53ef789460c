/*
 * Renders text that contains emoji codes: each match of the EmojiManager pattern is drawn as that
 * emoji's drawable, scaled by a ratio. setEmojiText builds the spannable and then sets it only on
 * a TextView.
 */
package com.zallerel.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanHelper {

    /**
     * 构建SpannableString对象
     *
     * @param text 文本内容
     */
    private static SpannableString buildEmojiSpannable(Context context, String text, float ratio, int imagAlign) {
        // Null or empty input becomes "", so the SpannableString and the matcher always get a
        // non-null string.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);

        // 获取emoji正则表达式
        Pattern pattern = EmojiManager.getPattern();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // The matched text itself is the lookup name passed to EmojiManager.getDrawable.
            String resIndex = text.substring(start, end);
            // 得到这个表情对应的Drawable
            Drawable drawable = loadEmojiDrawable(context, resIndex, ratio);
            // A matched code with no drawable stays as plain text.
            if (drawable != null) {
                // SpannableString 指定表情
                spannableString.setSpan(new ImageSpan(drawable, imagAlign), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 加载表情
     *
     * @param resIndex 表情名称
     */
    private static Drawable loadEmojiDrawable(Context context, String resIndex, float ratio) {
        Drawable drawable = EmojiManager.getDrawable(context, resIndex);
        if (drawable != null) {
            // ImageSpan draws with the drawable's bounds, so they are set here. For example, a
            // 48x48 emoji with a ratio of 0.5 becomes 24x24, and the int cast truncates fractions.
            drawable.setBounds(0, 0,
                (int) (drawable.getIntrinsicWidth() * ratio),
                (int) (drawable.getIntrinsicHeight() * ratio));
        }
        return drawable;
    }

    public static void setEmojiText(Context context, View view, String text,
                                    int imagAlign, float ratio) {
        SpannableString spannable = buildEmojiSpannable(context, text, ratio, imagAlign);
        applyText(view, spannable);
    }

    private static void applyText(View view, SpannableString spannable) {
        // Views that are not TextViews are silently left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setText(spannable);
        }
    }
}
