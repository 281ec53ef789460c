/*
 * Shows news headlines as rows of titles. Tapping a row opens the detail screen for that
 * headline's id.
 */
package com.zallerel.android.adapter;

import android.view.View;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.activity.NewsDetailActivity;
import com.zallerel.android.bean.IndexNewsCategoryBean;

public class NewsItemAdapter extends BaseQuickAdapter<IndexNewsCategoryBean.DataDTO.HeadlineDTO.ListDTO, BaseViewHolder> {

    public NewsItemAdapter() {
        // Built without a list; headlines are supplied to the adapter later.
        super(R.layout.news_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewsCategoryBean.DataDTO.HeadlineDTO.ListDTO item) {
        // The headline title goes into the row's summary view.
        helper.setText(R.id.summary, item.title);

        helper.itemView.setOnClickListener(view -> {
            openNewsDetail(item, view);
        });
    }

    private void openNewsDetail(IndexNewsCategoryBean.DataDTO.HeadlineDTO.ListDTO dto, View view) {
        // The id must be non-null because toString is called on it to build the string passed to
        // the detail screen.
        NewsDetailActivity.actionStart(mContext, dto.id.toString());
    }
}
