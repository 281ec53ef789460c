/*
 * Shows the user's groups as a searchable contact list. ChatVM.fetchGroupList delivers its result
 * through getGroupListLiveData to showTeams, which wraps each record in a ContactTeamBean and
 * caches the beans in teams. Each edit of the search box filters that cached list by name, and
 * tapping an item routes into the chat page with the group's id, name and avatar. initVM sets up
 * the views and the observer, and initData fetches at most once per instance. initVM itself calls
 * initData only if isSecond was called earlier, and a GroupUpdateEvent always fetches again.
 */
package com.zallerel.android.chat;

import org.greenrobot.eventbus.Subscribe;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.selrevan.mvvm.bean.GroupBean;
import com.selrevan.mvvm.bean.GroupUpdateEvent;
import com.selrevan.mvvm.model.ChatVM;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.zallerel.android.databinding.BaseListActivityLayout2Binding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.ContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.TeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TeamListFragment extends BaseFragment<ChatVM, BaseListActivityLayout2Binding> {

    private TeamListViewModel viewModel2;
    /**
     * Makes initData fetch only on its first call, so later refreshes come from GroupUpdateEvent.
     */
    private boolean dataLoaded2 = false;
    /**
     * The full unfiltered list from the last successful fetch. filterTeams reads it and showTeams
     * rebuilds it.
     */
    protected List<ContactTeamBean> teams = new ArrayList<>();

    /**
     * Must be set through isSecond before initVM runs for loading to start from initVM.
     */
    private boolean secondPage = false;

    private void loadTeams() {
        viewModel.fetchGroupList();
    }

    private void setupViews() {
        binding.titleBarHeadImg.setOnClickListener(this::onBackClick);
        binding.contactListView.setViewHolderFactory(
                new ContactViewHolderFactory() {
                    @Override
                    protected BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
                        // team item type
                        if (viewType == 13) {
                            TeamListViewHolder teamViewHolder = new TeamListViewHolder(parent);

                            // Both the chat_account_id parameter and Constants.chatIdKey receive
                            // the same team id.
                            teamViewHolder.setItemClickListener(data -> {
                                // 跳转
                                XKitRouter.withKey(data.router)
                                        .withParam("chat_account_id", data.data.getTeamId())
                                        .withParam(Constants.chatIdKey, data.data.getTeamId())
                                        .withParam(Constants.placeholderText, data.data.getName())
                                        .withParam(Constants.chatIconKey, data.data.getAvatar())
                                        .withContext(getActivity())
                                        .navigate();
                            });
                            return teamViewHolder;
                        }
                        return null;
                    }
                });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on the trimmed text. An empty query matches every name because
                // contains("") is true, so clearing the box shows the full list again.
                filterTeams(teams, editable.toString().trim());
            }
        });
        // Uses the fragment as lifecycle owner, so results are delivered only while it is active.
        viewModel.getGroupListLiveData().observe(this, this::showTeams);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * A null response, a nonzero code and an empty list each hide the list and show the empty
     * layout.
     */
    private void showTeams(GroupBean data) {
        if (data != null) {
            if (data.getCode() == 0) {
                // Clears before adding so a reload replaces the rows instead of appending
                // duplicates.
                binding.contactListView.clearContactData();
                List<GroupBean.DataDTO> list = data.getData();
                if (EmptyChecker.isListEmpty(list)) {
                    binding.contactListView.setVisibility(View.GONE);
                    binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.contactListView.setVisibility(View.VISIBLE);
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);

                    // Rebuilds the cache so later searches filter the latest fetch.
                    teams.clear();
                    for (int i = 0; i < list.size(); i++) {
                        GroupBean.DataDTO item = list.get(i);

                        ContactTeamBean ctb = new ContactTeamBean(new TeamListFragment$GroupTeam(this, item));
                        teams.add(ctb);
                    }
                    binding.contactListView.addContactData(teams);
                }
            } else {
                binding.contactListView.setVisibility(View.GONE);
                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            binding.contactListView.setVisibility(View.GONE);
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Case-sensitive substring match on the group name; a null name is matched as an empty name.
     */
    public void filterTeams(List<ContactTeamBean> teams, String input) {
        // Builds a new list and leaves teams unchanged. For example, the query "ab" keeps "Cabin"
        // but drops "AB".
        List<ContactTeamBean> filteredList = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            String name = teams.get(i).data.getName();
            if ((name == null ? "" : name).contains(input))
                filteredList.add(teams.get(i));
        }
        binding.contactListView.clearContactData();
        binding.contactListView.addContactData(filteredList);

    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Delivered on the main thread. It fetches again without checking dataLoaded2, so each update
     * event triggers a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupUpdateEvent dataChangeEvent) {
        loadTeams();
    }

    @Override
    public void initData() {
        if (!dataLoaded2) {
            dataLoaded2 = true;
            viewModel2 = new ViewModelProvider(this).get(TeamListViewModel.class);
            loadTeams();
        }
    }

    @Override
    public void initVM() {
        binding.title.setTitle(R.string.my_team);
        setupViews();
        // Without a prior isSecond call, nothing here starts loading and initData has to be called
        // elsewhere.
        if (secondPage) {
            initData();
        }
    }

    /**
     * Has no effect if called after initVM.
     */
    public void isSecond() {
        secondPage = true;
    }
}
