// Stand-in for the XKit common-ui view holder click listener.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

public interface ViewHolderClickListener<D> {
    boolean onClick(View view, D data, int position);
}
