/*
 * Runs a global search screen for friends and groups. searchData stores the keyword and sends a
 * remote search through ChatVM. The observer registered in initViewAndGetRootView turns each
 * successful response into titled friend rows followed by titled group rows. Each entry is wrapped
 * in a minimal anonymous V2NIMFriend or V2NIMTeam that carries only ids, names and an avatar. Both
 * passes fill the shared resultList and post it to the base view model's queryLiveData. bindView
 * must run before results arrive, because it sets the route strings each row bean receives.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.bean.SearchBean2;
import com.selrevan.mvvm.model.ChatVM;
import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.chatkit.model.HitType;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.GlobalSearchActivityBinding;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTitleBean;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the views, the remote query and the row building, while BaseSearchActivity supplies the
 * search fields, adapter and view model used here.
 */
public class GlobalSearchActivity extends BaseSearchActivity {

    private ChatVM chatVM;
    /**
     * Holds the key from the latest searchData call; the observer reads it to compute the
     * highlighted range in each name.
     */
    private String keyword;
    /**
     * One list instance is reused across responses and passed to both FetchResults of a response,
     * so the friend result and the team result end up pointing at the same, fully built list.
     */
    private final List<BaseBean> resultList = new ArrayList<>();

    @Override
    protected View initViewAndGetRootView() {
        GlobalSearchActivityBinding binding = GlobalSearchActivityBinding.inflate(getLayoutInflater());
        // Created before the observer below is attached, since observe is called on its search
        // LiveData.
        chatVM = new ChatVM();
        // These assignments fill fields declared by the base class, which reads them for the list,
        // clear button, empty state, input box and back button.
        searchRv = binding.rvSearch;
        clearView = binding.ivClear;
        emptyView = binding.emptyLl;
        searchEditText = binding.etSearch;
        backView = binding.globalTitleBar.getBackImageView();
        binding.cancelTxt.setOnClickListener(v -> {
            finish();
        });
        // The observer is tied to this activity's lifecycle. Only a response with code 0 is
        // processed; any other response, or null, leaves the current list as it was.
        chatVM.getSearchLiveData().observe(this, data -> {
            if (data != null && data.getCode() == 0) {
                List<SearchBean2.DataDTO.FriendDTO> friend = data.getData().getFriend();
                List<BaseBean> friendList = new ArrayList<>();
                // The friend title row is added only when at least one friend came back, so an
                // empty friend section shows no header.
                if (friend != null && friend.size() > 0) {
                    friendList.add(new SearchTitleBean(R.string.global_search_friend_title));
                    for (int i = 0; i < friend.size(); i++) {
                        SearchBean2.DataDTO.FriendDTO friendDTO = friend.get(i);
                        // Only the alias (the nickname) and the account id carry data; the other
                        // fields return null or zero.
                        UserWithFriend friend1 = new UserWithFriend(friendDTO.getAccid(), new V2NIMFriend() {
                            @Nullable
                            @Override
                            public String getServerExtension() {
                                return null;
                            }

                            @Override
                            public long getCreateTime() {
                                return 0;
                            }

                            @Nullable
                            @Override
                            public String getAlias() {
                                return friendDTO.getNickname();
                            }

                            @Nullable
                            @Override
                            public String getAccountId() {
                                return friendDTO.getAccid();
                            }

                            @Nullable
                            @Override
                            public V2NIMUser getUserProfile() {
                                return null;
                            }

                            @Override
                            public long getUpdateTime() {
                                return 0;
                            }

                            @Nullable
                            @Override
                            public String getCustomerExtension() {
                                return null;
                            }
                        });
                        FriendSearchInfo friendSearchInfo = new FriendSearchInfo(friend1);
                        //搜索关键词的开始和结尾
                        int start = friendDTO.getNickname().indexOf(keyword);
                        // When the keyword is not in the nickname, start becomes 0 and the next
                        // line sets end to 0, giving an empty range with nothing highlighted.
                        if (start == -1) {
                            start = 0;
                        }
                        int end = friendDTO.getNickname().contains(keyword) ? start + keyword.length() : 0;
                        RecordHitInfo hitInfo = new RecordHitInfo(start, end);
                        friendSearchInfo.setHitInfo(hitInfo);
                        // The name was placed in the alias field, so the hit is reported against
                        // the alias.
                        friendSearchInfo.setHitType(HitType.Alias);
                        //构建数据
                        SearchFriendBean searchFriendBean = new SearchFriendBean(friendSearchInfo, routerFriend, friendDTO.getAccid());
                        friendList.add(searchFriendBean);
                    }

                }
                // Old results are dropped before each response is rebuilt, so rows from a previous
                // keyword never mix with new ones.
                resultList.clear();
                // postValue hands delivery to the main thread and keeps only the latest pending
                // value. When this post and the two below run back to back, observers may see only
                // the last of them.
                viewModel.queryLiveData.postValue(null);
                // The list was just cleared, so inserting at index 0 is the same as appending.
                resultList.addAll(0, friendList);
                // The friend-only list is published first; the team rows are appended to the same
                // list further down.
                FetchResult<List<BaseBean>> friendResult = new FetchResult<>(LoadStatus.Success);
                friendResult.setData(resultList);
                viewModel.queryLiveData.postValue(friendResult);
                List<SearchBean2.DataDTO.GroupDTO> group = data.getData().getGroup();
                List<BaseBean> teamList = new ArrayList<>();
                // As with friends, the group header is added only when the group list is
                // non-empty.
                if (group != null && group.size() > 0) {
                    teamList.add(new SearchTitleBean(R.string.global_search_team_title));
                    for (int i = 0; i < group.size(); i++) {
                        SearchBean2.DataDTO.GroupDTO groupDTO = group.get(i);
                        // Only getTeamId, getName and getAvatar carry data; every other method
                        // returns null, zero or false.
                        V2NIMTeam v2NIMTeam = new V2NIMTeam() {
                            @Nullable
                            @Override
                            public String getServerExtension() {
                                return null;
                            }

                            @Override
                            public long getCreateTime() {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public String getTeamId() {
                                return groupDTO.getTid();
                            }

                            @Nullable
                            @Override
                            public String getIntro() {
                                return null;
                            }

                            @Override
                            public int getMemberLimit() {
                                return 0;
                            }

                            @Nullable
                            @Override
                            public String getOwnerAccountId() {
                                return null;
                            }

                            @Nullable
                            @Override
                            public String getAnnouncement() {
                                return null;
                            }

                            @Nullable
                            @Override
                            public V2NIMTeamAgreeMode getAgreeMode() {
                                return null;
                            }

                            @Override
                            public int getMemberCount() {
                                return 0;
                            }

                            @Override
                            public boolean isValidTeam() {
                                return false;
                            }

                            @NonNull
                            @Override
                            public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
                                return null;
                            }

                            @Override
                            public long getUpdateTime() {
                                return 0;
                            }

                            @NonNull
                            @Override
                            public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
                                return null;
                            }

                            @Nullable
                            @Override
                            public V2NIMTeamChatBannedMode getChatBannedMode() {
                                return null;
                            }

                            @NonNull
                            @Override
                            public V2NIMTeamInviteMode getInviteMode() {
                                return null;
                            }

                            @Nullable
                            @Override
                            public String getAvatar() {
                                return groupDTO.getAvatar();
                            }

                            @Nullable
                            @Override
                            public String getCustomerExtension() {
                                return null;
                            }

                            @NonNull
                            @Override
                            public String getName() {
                                return groupDTO.getNickname();
                            }

                            @NonNull
                            @Override
                            public V2NIMTeamType getTeamType() {
                                return null;
                            }

                            @NonNull
                            @Override
                            public V2NIMTeamJoinMode getJoinMode() {
                                return null;
                            }
                        };
                        TeamSearchInfo teamSearchInfo = new TeamSearchInfo(v2NIMTeam);
                        //搜索关键词的开始和结尾
                        int start = groupDTO.getNickname().indexOf(keyword);
                        if (start == -1) {
                            start = 0;
                        }
                        int end = groupDTO.getNickname().contains(keyword) ? start + keyword.length() : 0;
                        RecordHitInfo hitInfo = new RecordHitInfo(start, end);
                        // Unlike the friend rows, no hit type is set here.
                        teamSearchInfo.setHitInfo(hitInfo);
                        //构建数据
                        SearchTeamBean searchTeamBean = new SearchTeamBean(teamSearchInfo, routerTeam, groupDTO.getTid());
                        teamList.add(searchTeamBean);
                    }
                }
                // Appended after the friend rows, so the final order is friend title, friends,
                // group title, groups.
                resultList.addAll(teamList);
                FetchResult<List<BaseBean>> teamResult = new FetchResult<>(LoadStatus.Success);
                teamResult.setData(resultList);
                // Published with the same resultList object, which now holds both sections.
                viewModel.queryLiveData.postValue(teamResult);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Rows from both sections are built through SearchViewHolderFactory.
        searchAdapter.setViewHolderFactory(new SearchViewHolderFactory());
        // The observer passes routerFriend and routerTeam into every bean it builds, so they need
        // values before a response is handled.
        routerFriend = "imkit://chat/p2pChat.page";
        routerTeam = "imkit://chat/teamChat.page";
    }

    @Override
    protected void searchData(String key) {
        // The keyword is stored before the request goes out, so the observer highlights against
        // this key when its response comes back.
        keyword = key;
        super.searchData(key);
        // The remote query runs after the base search; its result arrives later through the
        // observer, not as a return value.
        chatVM.searchChat(key);
    }


}
