/*
 * Entry screen for search. It shows hot search tags and hot articles from one view model call and
 * passes any query, together with the incoming tab, to SearchTabActivity. A query can come from
 * the keyboard's search action, the title's right button or a tag tap, and each path opens the
 * results screen and finishes this one. initVM reads the tab and builds both adapters, which
 * onSearchResult needs before data arrives; initData starts the load and observes the result.
 */
package com.zallerel.android.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.FlowLayoutManager;
import com.zallerel.android.adapter.HotArticleAdapter;
import com.zallerel.android.adapter.HotSearchAdapter;
import com.zallerel.android.bean.SearchBean;
import com.zallerel.android.databinding.ActivitySearchBinding;
import com.zallerel.android.model.SearchVM;

import kotlin.Unit;

public class SearchActivity extends BaseActivity<SearchVM, ActivitySearchBinding> {

    private HotSearchAdapter hotSearchAdapter;
    private HotArticleAdapter articleAdapter;
    /**
     * Read from the "tab" extra, 0 by default, and passed unchanged to the results screen.
     */
    private int tab;
    private EditText searchEdit;

    /**
     * Returns null for Kotlin's Unit because the adapter takes a Kotlin function type.
     */
    private Unit onArticleClick(View view, Integer position) {
        NewsDetailActivity.actionStart(mContext, articleAdapter.getData().get(position).getId());
        return null;
    }

    private void onSearchTagClick(BaseQuickAdapter adapter, View view, int position) {
        SearchTabActivity.actionStart(mContext, tab, hotSearchAdapter.getData().get(position).getTitle());
        finish();
    }

    /**
     * Only the IME search action is consumed; returning false for any other action leaves it to
     * the editor.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(searchEdit);
            // The text is sent as typed, so the results screen also receives an empty query.
            SearchTabActivity.actionStart(mContext, tab, searchEdit.getText().toString());
            finish();
            return true;
        }
        return false;
    }

    private void onSearchSubmit(View view) {
        AppUtils.hideKeyboard(searchEdit);
        SearchTabActivity.actionStart(mContext, tab, searchEdit.getText().toString());
        finish();
    }

    private void initArticleList() {
        v.hotArticleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        articleAdapter = new HotArticleAdapter(this);
        v.hotArticleList.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleClick);
    }

    public static void actionStart(Context context, int tab) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    private void initView() {
        searchEdit = v.titlerLayout.edit;
        searchEdit.setHint(getStrings("请输入搜索词，多个词空格分开"));
        searchEdit.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void initClick() {
        v.titlerLayout.tvRight.setOnClickListener(this::onSearchSubmit);
    }

    private void onSearchResult(SearchBean searchBean) {
        // An empty response or empty data leaves both lists as they were.
        if (EmptyChecker.isEmpty(searchBean)) {
            return;
        }
        SearchBean.DataDTO data = searchBean.getData();
        if (EmptyChecker.isEmpty(data)) {
            return;
        }
        // Tags and articles come from the same response and are refreshed together.
        hotSearchAdapter.setNewData(data.getSearch());
        articleAdapter.replaceData(data.getArticle());
    }

    @Override
    public void initData() {
        vm.search();
        vm.getSearchResult().observe(this, this::onSearchResult);
    }

    @Override
    public void initVM() {
        tab = getIntent().getIntExtra("tab", 0);
        initHotSearchList();
        initArticleList();
        initView();
    }

    private void initHotSearchList() {
        // The flow layout wraps tags across lines instead of stacking them in one column.
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        v.hotSearchList.setLayoutManager(layoutManager);
        // Starts with no data; setNewData fills it when the result arrives.
        hotSearchAdapter = new HotSearchAdapter(null);
        v.hotSearchList.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemClickListener(this::onSearchTagClick);
    }
}
