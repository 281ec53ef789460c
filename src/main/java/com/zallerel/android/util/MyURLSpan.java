/*
 * URLSpan drawn in the paint's link color without an underline.
 */
package com.zallerel.android.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class MyURLSpan extends URLSpan {

    public MyURLSpan(String url) {
        super(url);
    }

    /**
     * 重新 URLSpan的 updateDrawState ，去除下划线
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so only the color and the underline flag are set on the paint.
        ds.setColor(ds.linkColor);    // 设置文本颜色
        ds.setUnderlineText(false);   // 去除下划线
    }

}
