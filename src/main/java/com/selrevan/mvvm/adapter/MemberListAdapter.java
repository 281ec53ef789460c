/*
 * Binds GroupUserListBean.DataDTO rows into item_member_list cells. A row with type 1 shows a
 * member's avatar and nickname, and any other row shows a single add or remove icon. Tapping a
 * member routes to a page with that member's account, unless Constants.enabled is false or the
 * member is the signed-in account. Tapping the icon hands the row's type to the
 * MemberClickListener given through setClickListener.
 */
package com.selrevan.mvvm.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.R;
import com.selrevan.mvvm.bean.GroupUserListBean;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<GroupUserListBean.DataDTO, BaseViewHolder> {
    public MemberListAdapter(@Nullable List<GroupUserListBean.DataDTO> data) {
        super(R.layout.item_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupUserListBean.DataDTO dataDTO) {
        // Type 1 is a member cell. addImg and contentLayout always get opposite visibility states,
        // so each cell shows only one of the two.
        if (dataDTO.type == 1) {
            baseViewHolder.setGone(R.id.addImg, false);
            baseViewHolder.setGone(R.id.contentLayout, true);
            ImageView img = baseViewHolder.getView(R.id.img);
            AppUtils.loadImageCached(mContext, dataDTO.getAvatar() + "", img);
            baseViewHolder.setText(R.id.name, dataDTO.getNickname() + "");
            baseViewHolder.setOnClickListener(R.id.contentLayout, view -> onOpenChat(dataDTO, view));
        } else {
            baseViewHolder.setGone(R.id.addImg, true);
            baseViewHolder.setGone(R.id.contentLayout, false);
            // Type 2 draws the add-member icon, and every other non-1 type, e.g. 3, draws the
            // remove icon.
            baseViewHolder.setBackgroundRes(R.id.addImg, dataDTO.type == 2 ? R.drawable.ic_chat_add_member : R.drawable.ic_chat_sub_member);
            baseViewHolder.setOnClickListener(R.id.addImg, view -> onAddOrRemoveMember(dataDTO, view));
        }
    }

    private void onAddOrRemoveMember(GroupUserListBean.DataDTO d, View view) {
        // Only the type is passed on, so the listener tells add from remove by 2 versus any other
        // value.
        clickListener.click(d.type);
    }

    private void onOpenChat(GroupUserListBean.DataDTO team, View view) {
        if (!Constants.enabled || IMKitClient.account().equals(team.getAccid())) {
            return;
        }
        // Friend status is looked up when the tap happens, not at bind time.
        boolean isFriend = NIMClient.getService(FriendService.class).getFriendByAccount(team.getAccid()) != null;
        XKitRouter.withKey(Constants.chatSettingPagePath)
                .withParam("chat_account_id", IMKitClient.account())
                .withParam("isFriend", isFriend)
                .withParam(Constants.userIdExtra, team.getAccid())
                .withContext(mContext)
                .navigate();
    }

    private MemberClickListener clickListener;

    public void setClickListener(MemberClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MemberClickListener {
        void click(int i);
    }
}
