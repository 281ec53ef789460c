// Stand-in for the XKit contact kit search page: the search box (text changes call searchData, the clear
// button empties it, back closes the page) and the result list from the view model.
package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.search.SearchAdapter;
import com.netease.yunxin.kit.contactkit.ui.search.SearchViewModel;

public abstract class BaseSearchActivity extends AppCompatActivity {
    protected RecyclerView searchRv;
    protected View clearView;
    protected View emptyView;
    protected EditText searchEditText;
    protected View backView;
    protected SearchViewModel viewModel;
    protected SearchAdapter searchAdapter;
    protected String routerFriend;
    protected String routerTeam;

    protected abstract View initViewAndGetRootView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        setContentView(initViewAndGetRootView());
        bindView();
    }

    protected void bindView() {
        searchAdapter = new SearchAdapter();
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchRv.setAdapter(searchAdapter);
        backView.setOnClickListener(v -> finish());
        clearView.setOnClickListener(v -> searchEditText.setText(""));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                clearView.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
                searchData(key);
            }
        });
        viewModel.queryLiveData.observe(this, result -> {
            boolean empty = result == null || !result.isSuccess() || result.getData() == null
                    || result.getData().isEmpty();
            searchAdapter.setData(empty ? null : result.getData());
            emptyView.setVisibility(empty && searchEditText.length() > 0 ? View.VISIBLE : View.GONE);
        });
    }

    /** Runs the search for key; the subclass posts the results to viewModel.queryLiveData. */
    protected void searchData(String key) {
    }
}
