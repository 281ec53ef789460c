/*
 * Binds team member rows to a cached avatar and a name, and opens the chat setting page for
 * another member on tap, with the same route parameters and guards as TeamManagerAdapter. It also
 * overrides removeData to drop rows whose account ids are in the given list, notifying the
 * RecyclerView row by row.
 */
package com.netease.yunxin.kit.teamkit.ui.normal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.AppUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.adapter.TeamCommonAdapter;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamSettingUserItemBinding;

import java.util.List;

public class TeamSettingMemberAdapter extends TeamCommonAdapter<TeamMemberWithUserInfo, TeamSettingUserItemBinding> {


    private boolean isCreator = false;

    public TeamSettingMemberAdapter(Context context, Class<TeamSettingUserItemBinding> clazz) {
        super(context,clazz);
    }

    @Override
    public void removeData(List<String> allMembers){
        // A null or empty list is a no-op, and nothing is notified.
        if(allMembers == null || allMembers.isEmpty()){
            return;
        }
        for (String s :
                allMembers) {

            // Each id triggers a linear scan that removes only the first matching row and then
            // breaks. The break also stops the loop before the shifted indices after remove(i) are
            // used. For example, with [a, b, c] and ids [b], row 1 is removed and
            // notifyItemRemoved(1) leaves [a, c]. An id that is not present changes nothing.
            for (int i=0;i<this.dataSource.size();i++) {
                if(TextUtils. equals(dataSource.get(i).getAccountId(),s) ){
                    dataSource.remove(i);
                    // Notifying a single removed position lets the RecyclerView animate just that
                    // row instead of rebinding the whole list.
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    public void setIsCreater(boolean is){
        isCreator = is;
    }

    @Override
    public void onBindViewHolder(TeamSettingUserItemBinding bind, int position, TeamMemberWithUserInfo data, int bindingPosition) {
        if (data == null) {
            return;
        }
        AppUtils.loadImageCached(context,data.getAvatar(),bind.img);
        bind.name.setText(""+data.getName());
        // Opens the chat setting page of another member
        bind.contentLayout.setOnClickListener(v->{
            Log.e("hhqq","manager =  pos"+bindingPosition+"   name = "+data.getName());
            if (Constants.enabled) {
            // Tapping the signed-in user's own row does nothing.
            if(IMKitClient.account().equals(data.getAccountId())){
                return;
            }
                // The friend flag is true only when FriendService finds a friend record for this
                // account id.
                boolean isFriend = NIMClient.getService(FriendService.class).getFriendByAccount(data.getAccountId()) !=null;

                XKitRouter.withKey(Constants.chatSettingPagePath)
                        .withParam("chat_account_id", IMKitClient.account())
                        .withParam("isFriend", isFriend)
                        .withParam(Constants.userIdExtra, data.getAccountId())
                        .withContext(context)
                        .navigate();
            }
        });
    }
}
