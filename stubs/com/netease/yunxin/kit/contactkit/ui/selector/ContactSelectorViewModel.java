// Stand-in for the XKit contact kit selector view model: the list the selector page shows.
package com.netease.yunxin.kit.contactkit.ui.selector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

import java.util.List;

public class ContactSelectorViewModel extends ViewModel {
    public final MutableLiveData<FetchResult<List<ContactFriendBean>>> contactLiveData = new MutableLiveData<>();
}
