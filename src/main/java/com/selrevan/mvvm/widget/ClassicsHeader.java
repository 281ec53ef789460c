/*
 * A pull-to-refresh header built in code: a centred column holding a title and a time line. The
 * six texts are static and shared by all headers; they are read once when the class loads and
 * again by updateTexts. The setters return this so they can be chained. onStateChanged keeps the
 * title in step with the pull, and onFinish shows the result and stamps the time.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.selrevan.mvvm.lang.LangKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The pull-to-refresh header App installs in every SmartRefreshLayout: a title that follows the
 * refresh state and the time of the last refresh below it, in the current language.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    private static String textPulling;
    private static String textRelease;
    private static String textRefreshing;
    private static String textFinish;
    private static String textFailed;
    private static String textUpdate;

    static {
        updateTexts();
    }

    /**
     * Reads the texts again in the current language; headers made afterwards use them.
     */
    public static void updateTexts() {
        textPulling = LangKt.translate("下拉可以刷新");
        textRelease = LangKt.translate("释放立即刷新");
        textRefreshing = LangKt.translate("正在刷新...");
        textFinish = LangKt.translate("刷新完成");
        textFailed = LangKt.translate("刷新失败");
        textUpdate = LangKt.translate("上次更新");
    }

    private final TextView titleText;
    private final TextView timeText;
    /**
     * Each header has its own format, in the default locale, giving hours and minutes on a 24-hour
     * clock.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Returned by onFinish; it is 500 unless setFinishDuration changes it.
     */
    private int finishDuration = 500;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 60dp in pixels for this screen, for example 90 at density 1.5, so the header has room
        // for both lines.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setText(textPulling);
        timeText = new TextView(context);
        // Until a refresh succeeds, the time shown is when the header was made.
        timeText.setText(textUpdate + " " + timeFormat.format(new Date()));
        center.addView(titleText);
        center.addView(timeText);
        // CENTER_IN_PARENT centres the column both ways in the header.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(center, params);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // mSpinnerStyle is the SimpleComponent field that sets how the layout moves this header
        // while the content is pulled.
        mSpinnerStyle = style;
        return this;
    }

    /**
     * The colour of the texts.
     */
    public ClassicsHeader setAccentColorId(@ColorRes int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        titleText.setTextColor(color);
        timeText.setTextColor(color);
        return this;
    }

    /**
     * In sp.
     */
    public ClassicsHeader setTextSizeTitle(float size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * In sp.
     */
    public ClassicsHeader setTextSizeTime(float size) {
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * How long, in milliseconds, the finished text stays before the header closes.
     */
    public ClassicsHeader setFinishDuration(int duration) {
        finishDuration = duration;
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? textFinish : textFailed);
        // A failed refresh keeps the old time, so the line shows the last successful refresh, or
        // when the header was made.
        if (success) {
            timeText.setText(textUpdate + " " + timeFormat.format(new Date()));
        }
        // The layout keeps the header open this long so the result text can be read.
        return finishDuration;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(textPulling);
                break;
            case ReleaseToRefresh:
                titleText.setText(textRelease);
                break;
            case RefreshReleased:
            case Refreshing:
                titleText.setText(textRefreshing);
                break;
            // Other states leave the title unchanged, so the result set by onFinish stays while
            // the header closes.
            default:
                break;
        }
    }
}
