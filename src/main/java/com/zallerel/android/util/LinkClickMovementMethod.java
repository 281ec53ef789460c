/*
 * Lets a tap anywhere on a TextView act on the URLSpan under the touched character. Pressing
 * selects the link's text, and releasing opens its URL in WebViewActivity instead of the default
 * link handling. A tap where there is no link clears any leftover selection and falls through to
 * LinkMovementMethod. One shared instance is returned by getInstance.
 */
package com.zallerel.android.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selrevan.mvvm.utils.ActivityStack;
import com.zallerel.android.activity.WebViewActivity;

/**
 * 为了解决点击整个TextView 也能触发 URLSpan 的 问题
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

    private static LinkClickMovementMethod instance;

    /**
     * Every TextView gets the same object, which works because the class keeps no per-view state.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkClickMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Maps the touch from view coordinates to layout coordinates by removing padding and
            // adding scroll. Example: x 50 with left padding 10 and scrollX 0 gives 40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Asking for spans over the empty range off..off returns the spans that cover that
            // character offset.
            URLSpan[] urls = buffer.getSpans(off, off, URLSpan.class);
            if (urls.length != 0) {
                // On release, the first span's URL is opened from the top activity tracked by the
                // mvvm ActivityStack, with an empty string as the second argument.
                if (action == MotionEvent.ACTION_UP) {

                    WebViewActivity
                            .actionStart(
                                    ActivityStack.Companion.getInstance().getTopActivity(),
                                    "",
                                    urls[0].getURL());

                } else {
                    // On press, the link's whole text is selected so it shows as pressed until the
                    // release arrives.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(urls[0]),
                            buffer.getSpanEnd(urls[0]));
                }
                // Returning true consumes the event, so the superclass does not also handle the
                // same link.
                return true;
            } else {
                // 如果当前点击处不包含任何Span，需要清除之前可能遗留的超链接 Selection
                Selection.removeSelection(buffer);
            }
        }
        // 要设置TextView.setText(Spannable), 否则无效果
        return super.onTouchEvent(widget, buffer, event);
    }

}
