/*
 * Black-list screen that reuses the list from its base class and sets its own title bar. The bar's
 * more action opens the contact selector so that users can be picked.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.blacklist;

import android.content.Intent;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.selector.ContactSelectorActivity;

/**
 * 黑名单 Activity 列表在Base里面.
 */
public class BlackListActivity extends BaseBlackListActivity {
  @Override
  protected void initView() {
    super.initView();
    binding
        .title
        .setTitle(R.string.black_list)
        .setActionImg(R.mipmap.ic_title_bar_more)
        .setActionListener(
            view -> {
              Intent intent = new Intent(this, ContactSelectorActivity.class);
              // The selector is started through the launcher rather than startActivity, so its
              // result is delivered to blackListLauncher's callback.
              blackListLauncher.launch(intent);
            });
  }
}
