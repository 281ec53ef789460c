/*
 * Default load-more footer state: supplies the quick_view_load_more layout and its loading,
 * load-fail and load-end view ids to LoadMoreState.
 */
package loadmore.state;

import com.selrevan.mvvm.R;

public class DefaultLoadMoreState extends LoadMoreState {
    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }
}
