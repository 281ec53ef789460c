// Stand-in for the XKit contact kit view holder factory: the subclass's holder for a view type, else a plain
// row with the entry's name.
package com.netease.yunxin.kit.contactkit.ui.normal.view;

import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactEntranceBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public abstract class ContactViewHolderFactory {
    protected abstract BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType);

    public BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseContactViewHolder holder = getCustomViewHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseContactViewHolder(row) {
            @Override
            public void onBind(BaseContactBean bean, int position) {
                String name = null;
                if (bean instanceof ContactFriendBean) {
                    name = ((ContactFriendBean) bean).data.getName();
                } else if (bean instanceof ContactTeamBean) {
                    name = ((ContactTeamBean) bean).data.getName();
                } else if (bean instanceof ContactEntranceBean) {
                    name = ((ContactEntranceBean) bean).title;
                }
                row.setText(name);
            }
        };
    }
}
