/*
 * Builds the conversation list page on top of ConversationBaseFragment. When the view is created,
 * it inflates the layout binding, hands the base class its list, title bar, error and empty views,
 * and installs a view holder factory. It then applies the global ConversationUIConfig and wires
 * title bar buttons. A button runs the config callback if one is set, or else falls back to
 * built-in routes or a popup menu. AI user results fill the list header, and a saved user token
 * decides whether the title bar is refreshed.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.bean.LiveEvent;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.IConversationViewLayout;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.AIUserBean;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationHeaderBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.ViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import com.netease.yunxin.kit.conversationkit.ui.view.TitleBarView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import app.ui.view.ChatMenuFactory;
import app.ui.view.PopupListWindow;

import java.util.List;

public class ConversationFragment extends ConversationBaseFragment {
    private final String TAG = "ConversationFragment";
    protected ConversationFragmentBinding viewBinding;

    /**
     * Applies the global UI config if one exists. The config's factory replaces the default view
     * holder factory set just before this is called. Title bar visibility and the custom layout
     * hook are skipped when the title bar field is still null.
     */
    private void loadUIConfig() {
        if (ConversationKitClient.getConversationUIConfig() == null) {
            return;
        }
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        IConversationFactory factory = config.conversationFactory;
        if (factory != null) {
            setViewHolderFactory(factory);
        }
        if (titleBarView != null) {
            //隐藏titlebar
            if (!config.showTitleBar) {
                titleBarView.setVisibility(View.GONE);
            } else {
                titleBarView.setVisibility(View.VISIBLE);
            }
            //自定义页面布局
            IConversationViewLayout customLayout = config.customLayout;
            if (customLayout != null) {
                // Receives this fragment, so a custom layout can reach the layout areas through
                // the public getters below.
                customLayout.customizeConversationLayout(this);
            }
        }
    }
    public LinearLayout getBodyLayout() {
        return viewBinding.bodyLayout;
    }

    public FrameLayout getBodyTopLayout() {
        return viewBinding.bodyTopLayout;
    }

    public FrameLayout getBottomLayout() {
        return viewBinding.bottomLayout;
    }

    public View getEmptyView() {
        return viewBinding.emptyLayout;
    }

    public TextView getErrorTextView() {
        return viewBinding.errorTv;
    }

    public TitleBarView getTitleBar() {
        return viewBinding.titleBar;
    }

    public LinearLayout getTopLayout() {
        return viewBinding.topLayout;
    }

    /**
     * Must run after the binding is inflated, because every field assigned here is read from it.
     */
    public void initView() {
        conversationView = viewBinding.conversationView;
        titleBarView = viewBinding.titleBar;
        networkErrorView = viewBinding.errorTv;
        emptyView = viewBinding.emptyLayout;

        // The default factory goes in first, so loadUIConfig can override it with a configured
        // one.
        setViewHolderFactory(new ViewHolderFactory());
        loadUIConfig();

        /**
         * 标题栏创建群聊等操作
         */
        viewBinding.titleBar.setAddImageClick(view -> {
            // A configured right-click handler replaces all built-in behaviour for this button.
            if (ConversationKitClient.getConversationUIConfig() != null &&
                    ConversationKitClient.getConversationUIConfig().titleBarRightClick != null) {
                ConversationKitClient.getConversationUIConfig().titleBarRightClick.onClick(view);
                return;
            }

            // With teams enabled, shows a popup menu whose items depend on stored flags. With
            // teams disabled, opens the add-friend page directly.
            if (IMKitConfigCenter.getEnableTeam()) {
                Context context = getContext();
                PopupListWindow.PopupListWindowBuilder builder = new PopupListWindow.PopupListWindowBuilder(context);

                // Both flags default to an empty string, so each item is shown only when its
                // stored value is exactly "1". If both flags are off, the popup is built with no
                // items.
                String addFriend = (String) PreferenceUtils.INSTANCE.getValue("add_friend", "");
                String createGroup = (String) PreferenceUtils.INSTANCE.getValue("create_group", "");
                if ("1".equals(createGroup + "")) {
                    // The 200 passed here is forwarded unchanged to the menu factory.
                    builder.addItem(ChatMenuFactory.createCreateTeamItem(context, 200));
                }
                if ("1".equals(addFriend+"")) {
                    builder.addItem(ChatMenuFactory.createAddFriendItem(context));
                }

                // The popup drops below the button, shifted horizontally by the pop_margin_right
                // dimension.
                builder.build().showAsDropDown(view,
                        (int) requireContext().getResources().getDimension(R.dimen.pop_margin_right), 0);

            } else {
                XKitRouter.withKey("imkit://contact/addFriend.page").withContext(requireContext()).navigate();
            }
        });

        this.viewBinding.titleBar.setSearchClick(view -> {
            // The second configured right-side handler takes precedence over the built-in search
            // page.
            if (ConversationKitClient.getConversationUIConfig() != null &&
                    ConversationKitClient.getConversationUIConfig().titleBarRight2Click != null) {
                ConversationKitClient.getConversationUIConfig().titleBarRight2Click.onClick(view);
                return;
            }
            XKitRouter.withKey("imkit://search/search.page").withContext(requireContext()).navigate();
        });

        this.viewBinding.titleBar.setBackClick(view -> getActivity().finish());
        this.viewBinding.titleBar.setContactClick(v -> {
            XKitRouter.withKey("imkit://contact/contactList.page").withContext(requireContext()).navigate();
        });

        this.viewBinding.titleBar.setGroupClick(v -> {
            XKitRouter.withKey(Constants.groupListPath).withContext(requireContext()).navigate();
        });

        this.viewBinding.titleBar.setTxlClick(v -> {
            XKitRouter.withKey("imkit://contact/contactList.page").withContext(requireContext()).navigate();
        });

        // Sends an empty LiveEvent on the default EventBus, so whatever subscribes to it handles
        // the action.
        this.viewBinding.titleBar.setLiveClick(v -> {
            LiveEvent even = new LiveEvent();
            EventBus.getDefault().post(even);
        });

        // The active button gets an empty handler and is then made invisible. Because it is
        // INVISIBLE and not GONE, it still takes up its space in the title bar.
        this.viewBinding.titleBar.setActiveClick(v -> {
        });

        this.viewBinding.titleBar.getActiveBtn().setVisibility(View.INVISIBLE);
    }


    @Override
    public View initViewAndGetRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before initView because initView reads every view from it.
        viewBinding = ConversationFragmentBinding.inflate(inflater, container, false);
        initView();
        return viewBinding.getRoot();
    }


    @Override
    public void loadAIUserData(FetchResult<List<AIUserBean>> data) {
        // With AI users disabled, the header is left exactly as it was.
        if (!IMKitConfigCenter.getEnableAIUser()) {
            return;
        }
        // A header is set only on success with a non-empty list. For example, a successful load of
        // zero users falls to the else branch and clears the header.
        if (data.getLoadStatus() == LoadStatus.Success && data.getData() != null && data.getData().size() > 0) {
            ConversationHeaderBean bean = new ConversationHeaderBean(data.getData());
            // The header bean is wrapped as a one-element list, which is the shape setHeaderData
            // takes.
            List<Object> headerList = SingleItemListHelper.wrapAsList(bean);
            conversationView.setHeaderData(headerList);
        } else {
            conversationView.setHeaderData(null);
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setEmptyViewVisible(int visible) {
        this.viewBinding.emptyLayout.setVisibility(visible);
    }

    /**
     * Refreshes the title bar only when a non-empty user token is stored, so it is not refreshed
     * before login.
     */
    public void loadApi(){
        if (!EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())){
            viewBinding.titleBar.refreshTitleBar();
        }
    }
}
