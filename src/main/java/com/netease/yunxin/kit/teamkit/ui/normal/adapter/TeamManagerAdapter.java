/*
 * Binds each team member row to a cached avatar and a name, and makes a tap on the row open the
 * chat setting page for that member through XKitRouter. The route carries the signed-in account,
 * whether the member is in the friend list, and the member's account id. Nothing is opened when
 * Constants.enabled is false or the row is the signed-in user.
 */
package com.netease.yunxin.kit.teamkit.ui.normal.adapter;

import android.content.Context;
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

public class TeamManagerAdapter extends TeamCommonAdapter<TeamMemberWithUserInfo, TeamSettingUserItemBinding> {


    /**
     * Written only through setIsCreater.
     */
    private boolean isCreator = false;

    public TeamManagerAdapter(Context context, Class<TeamSettingUserItemBinding> clazz) {
        super(context,clazz);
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
        // Concatenating with an empty string makes a null name display as the text "null" rather
        // than passing null to setText.
        bind.name.setText(""+data.getName());

        // Opens the chat setting page of another member
        bind.contentLayout.setOnClickListener(v->{
            Log.e("hhqq","manager =  pos"+bindingPosition+"   name = "+data.getName());
            if (Constants.enabled) {
                    // The signed-in user's own row is ignored, so the page only ever opens for
                    // other members.
                    if(IMKitClient.account().equals(data.getAccountId())){
                        return;
                    }

                // A member counts as a friend when FriendService returns a non-null friend record
                // for the account id. The flag is passed to the page as isFriend.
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
