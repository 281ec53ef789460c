// Stand-in for the XKit contact kit search view model: the results the search page shows.
package com.netease.yunxin.kit.contactkit.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.util.List;

public class SearchViewModel extends ViewModel {
    public final MutableLiveData<FetchResult<List<BaseBean>>> queryLiveData = new MutableLiveData<>();
}
