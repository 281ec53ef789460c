/*
 * Fills item_hot_search rows with search suggestions, showing each title and a hot marker for
 * entries flagged as hot.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.bean.SearchBean;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<SearchBean.DataDTO.SearchDTO, BaseViewHolder> {

    public HotSearchAdapter(@Nullable List<SearchBean.DataDTO.SearchDTO> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataDTO.SearchDTO item) {
        // The marker is shown only when is_hot equals 1; any other value hides it.
        helper.setVisible(R.id.img, item.getIs_hot() == 1);
        // Concatenating with "" makes a null title appear as the text "null" instead of failing.
        helper.setText(R.id.name, "" + item.getTitle());
    }
}
