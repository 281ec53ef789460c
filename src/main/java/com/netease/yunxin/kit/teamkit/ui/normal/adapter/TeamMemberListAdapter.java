/*
 * Renders team member rows in one of two modes, chosen by the showSelect flag inherited from
 * BaseTeamMemberListAdapter. In select mode each row shows a checkbox that mirrors selectData,
 * which is keyed by account id. A tap toggles both and reports "member_check" or "member_uncheck"
 * to itemClickListener. Otherwise a row may show a remove button, an owner or manager label for
 * normal teams, and a dimmed overlay for offline members, and a tap opens either the user's own
 * profile or the member's contact profile. The avatar is set in both modes.
 */
package com.netease.yunxin.kit.teamkit.ui.normal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.adapter.BaseTeamMemberListAdapter;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListItemBinding;
import com.netease.yunxin.kit.teamkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.teamkit.ui.utils.TeamMemberOnlineCache;

public class TeamMemberListAdapter
        extends BaseTeamMemberListAdapter<TeamMemberListItemBinding> {

    public TeamMemberListAdapter(Context context, V2NIMTeamType teamTypeEnum, Class<TeamMemberListItemBinding> clazz) {
        super(context, teamTypeEnum, clazz);
    }

    @Override
    public void onBindViewHolder(
            TeamMemberListItemBinding binding, int position, TeamMemberWithUserInfo data, int itemType) {
        if (data == null) {
            return;
        }
        binding.tvUserName.setText(data.getName());

        // Rows are recycled, so each branch sets the visibility of every optional view explicitly.
        // Otherwise a label or checkbox left over from a previous member could stay visible.
        if (showSelect) {
            binding.selectLayout.setVisibility(View.VISIBLE);
            // The checked state is read from selectData rather than kept on the view, so
            // selections survive scrolling and rebinding.
            binding.selectorCb.setChecked(selectData.containsKey(data.getAccountId()));
            binding.tvIdentify.setVisibility(View.GONE);
            binding.getRoot()
                    .setOnClickListener(
                            view -> {
                                // The current checkbox state decides the toggle, and the map is
                                // updated with it. When a row is checked, its member object is
                                // stored under its account id.
                                if (binding.selectorCb.isChecked()) {
                                    binding.selectorCb.setChecked(false);
                                    selectData.remove(data.getAccountId());
                                } else {
                                    selectData.put(data.getAccountId(), data);
                                    binding.selectorCb.setChecked(true);
                                }
                                if (itemClickListener != null) {
                                    // The action string reflects the state after the toggle. For
                                    // example, tapping an unchecked row checks it and reports
                                    // "member_check".
                                    itemClickListener.onActionClick(
                                            binding.selectorCb.isChecked() ? "member_check" : "member_uncheck",
                                            view,
                                            data,
                                            position);
                                }
                            });
        } else {
            binding.selectLayout.setVisibility(View.GONE);
            // needShowRemoveTag decides this per member. The click only forwards "member_remove"
            // with the row data, and the removal itself is left to the listener.
            if (needShowRemoveTag(data)) {
                binding.tvRemove.setVisibility(View.VISIBLE);
                binding.tvRemove.setOnClickListener(
                        view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onActionClick("member_remove", view, data, position);
                            }
                        });
            } else {
                binding.tvRemove.setVisibility(View.GONE);
            }
            if (showGroupIdentify) {
                // A label appears only for owners and managers, and only when the team type is
                // normal. Ordinary members and other team types never get one.
                if ((data.getMemberRole() == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER
                        || data.getMemberRole() == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_MANAGER)
                        && teamTypeEnum == V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
                    binding.tvIdentify.setVisibility(View.VISIBLE);
                    // Owners get the team_owner text and managers get team_type_manager.
                    binding.tvIdentify.setText(data.getMemberRole()
                            == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER
                            ?
                            binding.getRoot().getContext().getText(R.string.team_owner)
                            : binding.getRoot().getContext().getText(R.string.team_type_manager));
                } else {
                    binding.tvIdentify.setVisibility(View.GONE);
                }
            } else {
                binding.tvIdentify.setVisibility(View.GONE);
            }

            // userOnlineStatus acts as an overlay. Alpha 0 hides it for online members, 0.5 dims
            // offline members, and it stays fully transparent whenever online state is not shown.
            if (showOnlineState) {
                if (TeamMemberOnlineCache.isOnline(data.getAccountId())) {
                    binding.userOnlineStatus.setAlpha(0f);
                } else {
                    binding.userOnlineStatus.setAlpha(0.5f);
                }
            } else {
                binding.userOnlineStatus.setAlpha(0f);
            }

        }

        // The colour is derived from the account id, so the same user gets the same fallback
        // avatar colour on every bind.
        binding.cavUserIcon.setData(
                data.getAvatar(), data.getAvatarName(), ColorUtils.avatarColor(data.getAccountId()));

        // In select mode the root click listener was already set to toggle the checkbox.
        // Installing the profile listener there would replace it and break selection.
        if (!showSelect) {
            View.OnClickListener onClickListener =
                    view -> {
                        // TextUtils.equals tolerates a null on either side, so a missing account
                        // id falls through to the contact profile route.
                        if (TextUtils.equals(data.getAccountId(), IMKitClient.account())) {
                            XKitRouter.withKey("imkit://mine/userInfo.page")
                                    .withContext(view.getContext())
                                    .navigate();
                        } else {
                            XKitRouter.withKey("imkit://contact/userInfo.page")
                                    .withContext(view.getContext())
                                    .withParam("contact_accountId", data.getAccountId())
                                    .navigate();
                        }
                    };
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }
}
