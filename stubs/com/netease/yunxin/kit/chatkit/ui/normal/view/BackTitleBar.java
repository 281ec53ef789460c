// Stand-in for the XKit chat kit view BackTitleBar: the common title bar (back, title, an action icon)
// with word actions on its right.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BackTitleBar extends com.netease.yunxin.kit.common.ui.widgets.BackTitleBar {
    private final LinearLayout actions;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        actions = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        params.rightMargin = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(actions, params);
    }

    /** A word on the right of the title bar that does what it says. */
    public BackTitleBar addAction(String word, View.OnClickListener listener) {
        TextView action = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        action.setPadding(pad, 0, pad, 0);
        action.setGravity(Gravity.CENTER);
        action.setText(word);
        action.setOnClickListener(listener);
        actions.addView(action, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }
}
