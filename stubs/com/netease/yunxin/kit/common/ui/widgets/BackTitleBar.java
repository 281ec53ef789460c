// Stand-in for the XKit common-ui title bar: a back button (finishes the activity), a title (android:text
// in a layout, or setTitle) and an action icon on the right.
package com.netease.yunxin.kit.common.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BackTitleBar extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView actionView;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        backView = new ImageView(context);
        backView.setImageResource(com.finance.newsapp.R.drawable.ic_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            a.recycle();
        }
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        titleParams.leftMargin = size;
        addView(titleView, titleParams);
        actionView = new ImageView(context);
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(size);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BackTitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BackTitleBar setTitle(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public BackTitleBar setActionImg(int imageRes) {
        actionView.setImageResource(imageRes);
        actionView.setVisibility(VISIBLE);
        return this;
    }

    public BackTitleBar setActionListener(View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
        return this;
    }

    public View getBackImageView() {
        return backView;
    }
}
