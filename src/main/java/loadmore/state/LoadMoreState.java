/*
 * Holds a load-more footer state from 1 to 4 and shows it on a view holder by toggling the
 * loading, fail and end views whose ids subclasses supply. State 1 hides all three; states 2, 3
 * and 4 show only the loading, fail or end view respectively.
 */
package loadmore.state;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;

import com.selrevan.mvvm.chad.BaseViewHolder;

public abstract class LoadMoreState {
    /**
     * Starts at 1, where applyState hides all three views.
     */
    @IntRange(
            from = 1,
            to = 4
    )
    private int state = 1;
    private boolean enabled;

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadEndViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadingViewId();

    private void setLoadFailVisible(BaseViewHolder helper, boolean isVisible) {
        helper.setVisible(this.getLoadFailViewId(), isVisible);
    }

    private void setLoadingVisible(BaseViewHolder helper, boolean isVisible) {
        helper.setVisible(this.getLoadingViewId(), isVisible);
    }

    private void setLoadEndVisible(BaseViewHolder helper, boolean isVisible) {
        int loadEndViewId = this.getLoadEndViewId();
        // An id of 0 means the subclass has no end view, so it is skipped rather than passed to
        // setVisible.
        if (loadEndViewId != 0) {
            helper.setVisible(loadEndViewId, isVisible);
        }

    }

    public void applyState(BaseViewHolder helper) {
        // Values outside 1 to 4 match no case and leave the views as they were.
        switch(this.state) {
            case 1:
                this.setLoadingVisible(helper, false);
                this.setLoadFailVisible(helper, false);
                this.setLoadEndVisible(helper, false);
                break;
            case 2:
                this.setLoadingVisible(helper, true);
                this.setLoadFailVisible(helper, false);
                this.setLoadEndVisible(helper, false);
                break;
            case 3:
                this.setLoadingVisible(helper, false);
                this.setLoadFailVisible(helper, true);
                this.setLoadEndVisible(helper, false);
                break;
            case 4:
                this.setLoadingVisible(helper, false);
                this.setLoadFailVisible(helper, false);
                this.setLoadEndVisible(helper, true);
        }

    }

    public int getState() {
        return this.state;
    }

    public final void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setState(@IntRange(
            from = 1,
            to = 4
    ) int state) {
        this.state = state;
    }

    public final boolean isLoadMoreEnabled() {
        // Example: with an end view id of 0 this returns true even after setEnabled(false);
        // otherwise it returns the enabled flag, false by default.
        return this.getLoadEndViewId() == 0 ? true : this.enabled;
    }
}
