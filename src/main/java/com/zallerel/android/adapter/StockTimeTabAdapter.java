/*
 * Shows a row of tabs whose selected state comes from each bean's selected flag; selectTab leaves
 * exactly one bean selected and redraws every row.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.bean.StockTimeTabBean;

import java.util.List;

public class StockTimeTabAdapter extends BaseQuickAdapter<StockTimeTabBean, BaseViewHolder> {
    public StockTimeTabAdapter( @Nullable List<StockTimeTabBean> data ) {
        super(R.layout.item_stock_time_tab, data);
    }

    public void selectTab(int index) {
        for (StockTimeTabBean bean : getData()) {
            bean.selected = false;
        }
        // index must be in the range 0 to size-1, or List.get throws after all the flags have
        // already been cleared.
        getData().get(index).selected = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert( BaseViewHolder helper, StockTimeTabBean item ) {
        helper.setText(R.id.tab, item.value);
        helper.getView(R.id.tab).setSelected(item.selected);
    }
}
