// Stand-in for the XKit contact kit team row: the team's avatar and name; a tap goes to the click listener.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public class TeamListViewHolder extends BaseContactViewHolder {
    private final ImageView avatarView;
    private final TextView nameView;
    private ItemClickListener<ContactTeamBean> itemClickListener;

    public TeamListViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout row = (LinearLayout) itemView;
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarView = new ImageView(parent.getContext());
        int size = (int) (40 * density);
        row.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(parent.getContext());
        nameView.setPadding(padding, 0, 0, 0);
        row.addView(nameView);
    }

    public void setItemClickListener(ItemClickListener<ContactTeamBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBind(BaseContactBean bean, int position) {
        ContactTeamBean team = (ContactTeamBean) bean;
        nameView.setText(team.data.getName());
        Glide.with(avatarView).load(team.data.getAvatar()).circleCrop().into(avatarView);
        if (itemClickListener != null) {
            itemView.setOnClickListener(v -> itemClickListener.onClick(team));
        }
    }
}
