/*
 * Lets the user pick people from a group-scoped list, then either create a group or add or remove
 * members, managers or mutes, depending on the groupId, type and action intent extras. Setup reads
 * the extras, points the base selector's view fields at this layout, styles the title and commit
 * button, and registers observers on ChatVM. The candidate-list observer converts each entry into
 * a ContactFriendBean and posts the list through the shared fetchResult. Search and select-all
 * re-post data through that same object, and commitPeopleList sends user_ids to the ChatVM call
 * chosen by type.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.selrevan.mvvm.bean.FriendBean;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.model.ChatVM;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactSelectorActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.normal.contact.ContactDefaultFactory;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactSelectorActivity extends BaseContactSelectorActivity {


    protected ContactSelectorActivityLayoutBinding binding;
    private ChatVM chatVM;
    public HashMap<String, String> paramMap = new HashMap<>();
    /**
     * These three intent extras are read once at setup. They decide the titles, the button style
     * and which ChatVM call commitPeopleList makes.
     */
    private String groupId;
    private String type;
    private String action;


    @Override
    protected View initViewAndGetRootView(Bundle savedInstanceState) {
        chatVM = new ChatVM();
        // The extras must be read before initBtnStyle below, which branches on all three.
        groupId = getIntent().getStringExtra("groupId");
        type = getIntent().getStringExtra("type");
        action = getIntent().getStringExtra("action");
        binding = ContactSelectorActivityLayoutBinding.inflate(getLayoutInflater());

        // These assignments fill fields declared by the base selector. titleBar in particular must
        // be set before initBtnStyle, which sets its title.
        contactListView = binding.contactListView;
        addTxt = binding.addTxt;
        contactListView.getDecoration()
                .setTitleAlignBottom(false)
                .setIndexDecorationBg(getResources().getColor(R.color.color_eff1f4))
                .setColorTitleBottomLine(getResources().getColor(R.color.color_dbe0e8));
        contactListView.setViewHolderFactory(new ContactDefaultFactory());

        emptyGroup = binding.emptyLayout;
        rvSelected = binding.rvSelected;
        titleBar = binding.title;
        rbSelector = binding.rbSelector;
        //初始化按钮样式
        initBtnStyle();
        //监听搜索框
        initEdit();
        initVM();
        return binding.getRoot();
    }
    //初始化按钮样式
    private void initBtnStyle() {
        // A null or empty group id means a new group is being created, so the button gets the
        // create label and the type-based titles are skipped.
        if (groupId == null || groupId.equals("")) {
            binding.addTxt.setText(getString(R.string.创建群聊));
            binding.addTxt.setBackgroundResource(R.drawable.bg_no_speak);
        } else {
            // isRemove is true only for action "1"; that case uses the add-labelled strings and
            // bg_no_speak. Any other action, null included, uses the remove-labelled strings and
            // bg_no_speak2. The speak title is the same either way.
            boolean isRemove = (action != null && action.equals("1"));
            // A type other than member, manager or speak leaves the title unchanged.
            switch (type) {
                case "member":
                    if(isRemove){
                        titleBar.setTitle(getString(R.string.team_add_member));
                    }else{
                        titleBar.setTitle(getString(R.string.移除成员));
                    }
                    break;
                case "manager":
                    if(isRemove){
                        titleBar.setTitle(getString(R.string.添加管理员));
                    }else{
                        titleBar.setTitle(getString(R.string.移除管理员));
                    }
                    break;
                case "speak":
                    titleBar.setTitle(getString(R.string.设置禁言));
                    break;
            }
            if(isRemove){
                binding.addTxt.setText(getString(R.string.添加));
                binding.addTxt.setBackgroundResource(R.drawable.bg_no_speak);
            }else{
                binding.addTxt.setText(getString(R.string.移除));
                binding.addTxt.setBackgroundResource(R.drawable.bg_no_speak2);
            }
        }
    }
    //绑定数据
    private void initVM() {
        //获取群成员
        chatVM.getGroupFriendLiveData().observe(this, bean -> {
            // Only a non-null response with code 0 is used; any other code is dropped without
            // feedback.
            if (bean != null) {
                if (bean.getCode() == 0) {
                    List<FriendBean.DataDTO> dataList = bean.getData();
                    dealListData = dataList;
                    for (int i = 0; i < dataList.size(); i++) {
                        FriendBean.DataDTO dataDTO = dataList.get(i);
                        // Each DTO is wrapped in anonymous V2NIMFriend and V2NIMUser objects that
                        // expose only accid as the account id, nickname as both alias and name,
                        // and avatar. Every other getter returns 0 or null.
                        ContactFriendBean contactFriendBean = new ContactFriendBean(new UserWithFriend(dataDTO.getAccid(), new V2NIMFriend() {
                            @Override
                            public String getAccountId() {
                                return dataDTO.getAccid();
                            }

                            @Override
                            public String getAlias() {
                                return dataDTO.getNickname();
                            }

                            @Override
                            public long getCreateTime() {
                                return 0;
                            }

                            @Override
                            public String getCustomerExtension() {
                                return null;
                            }

                            @Override
                            public String getServerExtension() {
                                return null;
                            }

                            @Override
                            public long getUpdateTime() {
                                return 0;
                            }

                            @Override
                            public V2NIMUser getUserProfile() {
                                return new V2NIMUser() {
                                    @Override
                                    public String getAccountId() {
                                        return dataDTO.getAccid();
                                    }

                                    @Override
                                    public String getAvatar() {
                                        return dataDTO.getAvatar();
                                    }

                                    @Override
                                    public String getBirthday() {
                                        return null;
                                    }

                                    @Override
                                    public long getCreateTime() {
                                        return 0;
                                    }

                                    @Override
                                    public String getEmail() {
                                        return null;
                                    }

                                    @Override
                                    public int getGender() {
                                        return 0;
                                    }

                                    @Override
                                    public String getMobile() {
                                        return null;
                                    }

                                    @Override
                                    public String getName() {
                                        return dataDTO.getNickname();
                                    }

                                    @Override
                                    public String getServerExtension() {
                                        return null;
                                    }

                                    @Override
                                    public String getSign() {
                                        return null;
                                    }

                                    @Override
                                    public long getUpdateTime() {
                                        return 0;
                                    }
                                };
                            }
                        })
                        );
                        // userId takes the DTO's getId value, while the account id above uses
                        // getAccid.
                        contactFriendBean.userId = dataDTO.getId();
                        contactFriendBean.viewType = 1;
                        contactFriendBeanList.add(contactFriendBean);
                    }
                    // The list is posted only after the loop, so observers get the whole converted
                    // list in one update.
                    fetchResult.setStatus(LoadStatus.Success);
                    fetchResult.setData(contactFriendBeanList);
                    viewModel.contactLiveData.postValue(fetchResult);
                }
            }
        });
        //群成员管理
        chatVM.getGroupMemberOpLiveData().observe(this, bean -> {
            // Code 0 shows the server message and closes the screen. Any other code shows the
            // message and keeps the selection open.
            if (bean != null) {
                if (bean.getCode() == 0) {
                    Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //创建群聊
        chatVM.getCreateGroupLiveData().observe(this, bean -> {
            if (bean != null) {
                if (bean.getCode() == 0) {
                    // Success shows a fixed translated text instead of the server message before
                    // closing.
                    Toast.makeText(this, LangKt.translate("创建群聊申请已提交，审核通过后即可开始交流"), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean isSearch = false;
    /**
     * A single FetchResult instance is reused by initVM, searchData and allAdd. Each update
     * replaces its status and data and posts the same object again.
     */
    private final FetchResult<List<ContactFriendBean>> fetchResult = new FetchResult<>(LoadStatus.Finish);
    /**
     * Holds the matches of the latest search; allAdd posts this list instead of the full one while
     * isSearch is true.
     */
    private final List<ContactFriendBean> searchList = new ArrayList<>();

    private void initEdit() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {

            private void searchData(String key) {
                // An empty key clears search mode. Every name contains the empty string, so
                // searchList then holds the whole list.
                isSearch = !key.equals("");
                searchList.clear();
                viewModel.contactLiveData.postValue(null);
                fetchResult.setStatus(LoadStatus.Success);
                fetchResult.setData(null);
                for (int i = 0; i < contactFriendBeanList.size(); i++) {
                    ContactFriendBean bean = contactFriendBeanList.get(i);
                    String name = bean.data.getName();
                    // This is a case-sensitive substring test on the name from bean.data: the key
                    // "an" matches "Jane" but not "ANNA".
                    if (name.contains(key)) {
                        searchList.add(bean);
                    }
                }
                fetchResult.setStatus(LoadStatus.Success);
                fetchResult.setData(searchList);
                viewModel.contactLiveData.postValue(fetchResult);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input behave like an empty search.
                searchData(s.toString().trim());
            }
        });
    }

    @Override
    protected void getFriendData() {
        super.getFriendData();
        // String concatenation turns a null extra into the text "null", so a missing groupId is
        // sent as "null" rather than as an empty value.
        chatVM.getGroupFriends("", groupId + "", type + "", action + "");
    }

    @Override
    protected void allAdd() {
        super.allAdd();
        viewModel.contactLiveData.postValue(null);
        fetchResult.setStatus(LoadStatus.Success);
        fetchResult.setData(null);
        // Each call flips isAll and sets the checkbox to match. The loop reads that checkbox
        // state, so every loaded bean becomes selected or unselected together.
        isAll = !isAll;
        binding.rbSelector.setChecked(isAll);
        // The selected adapter is emptied first and refilled only when isAll is true. Turning
        // select-all off therefore leaves nothing selected, including earlier single picks.
        selectedListAdapter.clearFriends();
        // Selection covers the full contactFriendBeanList even during a search, while the repost
        // below shows only searchList when isSearch is true.
        for (int i = 0; i < contactFriendBeanList.size(); i++) {
            contactFriendBeanList.get(i).isSelected = binding.rbSelector.isChecked();
            if (isAll) {
                selectedListAdapter.addFriend(contactFriendBeanList.get(i));
            }
        }
        fetchResult.setStatus(LoadStatus.Success);
        fetchResult.setData(isSearch ? searchList : contactFriendBeanList);
        viewModel.contactLiveData.postValue(fetchResult);
    }

    @Override
    protected void commitPeopleList() {
        super.commitPeopleList();
        paramMap.clear();
        paramMap.put("accid", IMKitClient.account() + "");
        paramMap.put("user_ids", user_ids + "");
        // Only action "2" maps to "0"; any other value, null included, sends "1".
        String actionStr = "2".equals(action) ? "0" : "1";
        // type picks the call. "manager" sets managers. "member" creates a group when groupId is
        // null or empty and otherwise sets members. "speak" batches mutes. The three group calls
        // take actionStr, and any other type sends nothing.
        if (type.equals("manager")) {//管理员
            chatVM.setGroupManagers(groupId + "", user_ids + "", actionStr + "");
        } else if (type.equals("member")) {//邀请群成员
            if (groupId == null || groupId.equals("")) {//创建群
                chatVM.createGroup(user_ids + "");
            } else {
                chatVM.setGroupMembers(groupId + "", user_ids + "", actionStr + "");
            }
        } else if (type.equals("speak")) {//群禁言接口
            chatVM.batchMuteMembers(groupId + "", user_ids + "", actionStr + "");
        }
    }

    @Override
    protected BaseSelectedListAdapter<? extends ViewBinding> getSelectedListAdapter() {
        // A new adapter is returned on each call.
        return new SelectedListAdapter();
    }
}
