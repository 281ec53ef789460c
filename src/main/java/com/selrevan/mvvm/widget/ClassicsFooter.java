/*
 * Drives the footer's arrow, progress image and title from the refresh layout's callbacks. The six
 * texts are static and shared by every footer; they are read once when the class loads and again
 * by updateTexts, while pulling holds this footer's own pull text. Once setNoMoreData(true) is
 * called, state changes are ignored and the title keeps the nothing-more text until the flag is
 * set back to false.
 */
package com.selrevan.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.selrevan.mvvm.databinding.SrlClassicsFooterBinding;
import com.selrevan.mvvm.lang.LangKt;

/**
 * The load-more footer App installs in every SmartRefreshLayout (srl_classics_footer): an arrow
 * while pulling, a progress image while loading and a title that follows the state, in the current
 * language.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    private static String textPulling;
    private static String textRelease;
    private static String textLoading;
    private static String textFinish;
    private static String textFailed;
    private static String textNothing;

    static {
        updateTexts();
    }

    /**
     * Reads the texts again in the current language; footers made afterwards use them.
     */
    public static void updateTexts() {
        textPulling = LangKt.translate("上拉加载更多");
        textRelease = LangKt.translate("释放立即加载");
        textLoading = LangKt.translate("正在加载...");
        textFinish = LangKt.translate("加载完成");
        textFailed = LangKt.translate("加载失败");
        textNothing = LangKt.translate("没有更多数据了");
    }

    private final SrlClassicsFooterBinding views;
    private boolean noMoreData;
    /**
     * Copied from the shared text when the footer is made, so a later updateTexts does not change
     * it.
     */
    private String pulling = textPulling;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        views = SrlClassicsFooterBinding.inflate(LayoutInflater.from(context), this);
        views.srlClassicsTitle.setText(textPulling);
        views.srlClassicsProgress.setVisibility(View.GONE);
    }

    /** The title shown while pulling up, in place of the shared one. */
    public ClassicsFooter setTextPulling(String text) {
        pulling = text;
        if (!noMoreData) {
            views.srlClassicsTitle.setText(text);
        }
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // A repeated call with the same value changes nothing, so a title set by a state change is
        // not overwritten.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            views.srlClassicsArrow.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
            views.srlClassicsProgress.setVisibility(View.GONE);
            // Turning the flag off brings back this footer's pull text rather than the shared one.
            views.srlClassicsTitle.setText(noMoreData ? textNothing : pulling);
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        views.srlClassicsProgress.setVisibility(View.GONE);
        if (!noMoreData) {
            views.srlClassicsTitle.setText(success ? textFinish : textFailed);
            // The layout waits this many milliseconds with the done or failed text showing before
            // it closes. With no more data there is nothing to show, so it closes at once.
            return 500;
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                views.srlClassicsArrow.setVisibility(View.VISIBLE);
                views.srlClassicsProgress.setVisibility(View.GONE);
                views.srlClassicsTitle.setText(pulling);
                break;
            // Only the title changes here; the arrow and progress keep what the pulling state set.
            case ReleaseToLoad:
                views.srlClassicsTitle.setText(textRelease);
                break;
            case LoadReleased:
            case Loading:
                views.srlClassicsArrow.setVisibility(View.GONE);
                views.srlClassicsProgress.setVisibility(View.VISIBLE);
                views.srlClassicsTitle.setText(textLoading);
                break;
            // Any other state leaves the views as the previous state or onFinish set them.
            default:
                break;
        }
    }
}
