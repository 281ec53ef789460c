// Stand-in for cn.carbs.android.expandabletextview.library.ExpandableTextView (library not served). Plain
// version: a TextView that shows its text cut to a few lines with an ellipsis while shrunk, in full while
// expanded; a tap switches between the two.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES_ON_SHRINK = 2;

    private int mCurrState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> applyState(mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK));
        applyState(mCurrState);
    }

    /** Sets the text for a recycled row, with the row's state (STATE_SHRINK or STATE_EXPAND). */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        setText(text);
        applyState(expandState);
    }

    public int getExpandState() {
        return mCurrState;
    }

    private void applyState(int state) {
        mCurrState = state;
        setMaxLines(state == STATE_EXPAND ? Integer.MAX_VALUE : MAX_LINES_ON_SHRINK);
    }
}
