/*
 * Builds two panels inside the given container, the watchlist sheet and the add panel, both hidden
 * until showDialog opens the sheet. The host fills the two grids through setDataList and
 * setMorenData and feeds socket prices to updatePrice, which patches matching tiles in both.
 * tabIndex is shared by selectTab, showDialog and the gear click, which opens the manage screen
 * with the list of the tab shown. Closing or going back hides both panels before the host's
 * callback runs. Without a user token the add tile posts a login event instead of opening the add
 * panel.
 */
package com.zallerel.android.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.finance.newsapp.R;
import com.selrevan.mvvm.App;
import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.NavigationHelper;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.zallerel.android.activity.OptionalAddActivity;
import com.zallerel.android.activity.SelectedManageActivity;
import com.zallerel.android.adapter.HomeZXAdapter;
import com.zallerel.android.bean.PriceWSBean;
import com.zallerel.android.databinding.DialogAddZxBinding;
import com.zallerel.android.databinding.DialogZixuanBinding;
import com.zallerel.android.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import app.event.EventMessage;
import app.event.EventType;

/**
 * The home watchlist sheet, opened inside the news tab's bottom area: tab 0 is the user's own
 * list (自选), tab 1 the recommended one (默认), both with live prices. The gear opens the
 * manage screen for the tab shown; the tile after the user's list opens the add panel.
 */
public class ZixuanDialog {

    /**
     * Host hooks that run after the sheet has hidden itself: onBack for the back arrow, close for
     * the close button.
     */
    public interface Callback2 {
        void onBack();

        void close();
    }

    private final FragmentActivity context;
    // the fragment's panel the sheet shows in
    private final LinearLayout dialogLayout;
    private final Callback2 callback;
    private final DialogZixuanBinding binding;
    private final DialogAddZxBinding addBinding;
    /**
     * One adapter per tab; updatePrice walks both, so a code present in both lists is updated in
     * each.
     */
    private final HomeZXAdapter zixuanAdapter = new HomeZXAdapter();
    private final HomeZXAdapter morenAdapter = new HomeZXAdapter();
    // null until the user's list was loaded once
    private ArrayList<PriceBean> dataList;
    /**
     * Starts as an empty list, so the gear on tab 1 has a list to pass before setMorenData is
     * called.
     */
    private ArrayList<PriceBean> morenData = new ArrayList<>();
    /**
     * 0 is the user's list, 1 the recommended one; kept across hide and show, so with a token the
     * sheet reopens on the last tab.
     */
    private int tabIndex = 0;

    public ZixuanDialog(FragmentActivity context, RelativeLayout container, LinearLayout dialogLayout, Callback2 callback) {
        this.context = context;
        this.dialogLayout = dialogLayout;
        this.callback = callback;
        binding = DialogZixuanBinding.inflate(LayoutInflater.from(context), container, false);
        addBinding = DialogAddZxBinding.inflate(LayoutInflater.from(context), container, false);
        // Both roots were inflated against the container only for layout params and are added here
        // by hand, sheet first, so the add panel is drawn over the sheet.
        container.addView(binding.getRoot());
        container.addView(addBinding.getRoot());
        binding.getRoot().setVisibility(View.GONE);
        addBinding.getRoot().setVisibility(View.GONE);

        // Three tiles per row, in both grids.
        binding.zixuanList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.zixuanList.setAdapter(zixuanAdapter);
        // The add tile sits after the user's own tiles as a footer; the recommended grid has none.
        View footer = LayoutInflater.from(context).inflate(R.layout.item_home_zx_footer, binding.zixuanList, false);
        footer.setOnClickListener(v -> showAddPanel());
        zixuanAdapter.addFooterView(footer);
        binding.morenList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.morenList.setAdapter(morenAdapter);

        binding.closeImg.setOnClickListener(v -> {
            hide();
            callback.close();
        });
        binding.goBackImg.setOnClickListener(v -> {
            hide();
            callback.onBack();
        });
        binding.setImg.setOnClickListener(v -> {
            if (AppUtils.isValidClick()) {
                // On tab 0 this passes dataList, which is still null if setDataList was never
                // called.
                SelectedManageActivity.actionStart(context, tabIndex, tabIndex == 0 ? dataList : morenData);
            }
        });

        addBinding.title.setText(LangKt.translate("添加自选"));
        addBinding.add.setText(LangKt.translate("添加"));
        addBinding.cancel.setText(LangKt.translate("取消"));
        addBinding.add.setOnClickListener(v -> {
            // The panel hides before the add screen starts, so it is gone when the user returns.
            hideAddPanel();
            NavigationHelper.INSTANCE.startActivity(context, OptionalAddActivity.class, null);
        });
        addBinding.cancel.setOnClickListener(v -> hideAddPanel());
        addBinding.ivDel.setOnClickListener(v -> hideAddPanel());

        setupIndicator();
    }

    /**
     * Two titles in a fixed order whose index equals tabIndex; the navigator is driven by
     * selectTab, not by a pager.
     */
    private void setupIndicator() {
        List<String> titles = new ArrayList<>();
        titles.add(LangKt.translate("自选"));
        titles.add(LangKt.translate("默认"));
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context c, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(c);
                titleView.setNormalColor(ContextCompat.getColor(c, R.color.gray_9));
                titleView.setSelectedColor(ContextCompat.getColor(c, R.color.blue_txt));
                titleView.setText(titles.get(index));
                titleView.setTextSize(16);
                titleView.setMinScale(0.88f);
                titleView.setOnClickListener(v -> selectTab(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context c) {
                LinePagerIndicator indicator = new LinePagerIndicator(c);
                indicator.setRoundRadius(5f);
                indicator.setLineWidth(AppUtils.getDimensionPx(c, R.dimen.dp_16));
                indicator.setLineHeight(AppUtils.getDimensionPx(c, R.dimen.dp_2));
                // MODE_EXACTLY keeps the line at the fixed 16dp width rather than the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(c, R.color.yellow_line));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
    }

    private void selectTab(int index) {
        tabIndex = index;
        // With no pager attached, the indicator is told by hand of the selection and of a scroll
        // at offset 0, so its line and title colours move to the tab.
        binding.indicator.onPageSelected(index);
        binding.indicator.onPageScrolled(index, 0f, 0);
        binding.zixuanList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.morenList.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        // The add panel belongs to the user's list, so leaving tab 0 closes it.
        if (index != 0) {
            hideAddPanel();
        }
    }

    public void showDialog() {
        // The host panel is shown as well as the sheet; hide only hides the sheet and leaves the
        // host panel visible.
        dialogLayout.setVisibility(View.VISIBLE);
        binding.getRoot().setVisibility(View.VISIBLE);
        // Without a token there is no list of one's own, so the recommended tab opens.
        selectTab(EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken()) ? 1 : tabIndex);
    }

    private void hide() {
        // The add panel is hidden too, so it does not stay up once the sheet is gone.
        hideAddPanel();
        binding.getRoot().setVisibility(View.GONE);
    }

    private void showAddPanel() {
        // Without a token the app-wide login event is posted and the panel stays hidden.
        if (EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {
            App.Companion.postEvent(new EventMessage(EventType.TO_LOGIN));
            return;
        }
        addBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideAddPanel() {
        addBinding.getRoot().setVisibility(View.GONE);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public Callback2 getCallback() {
        return callback;
    }

    public ArrayList<PriceBean> getDataList() {
        return dataList;
    }

    /**
     * Kept for the gear click and handed to the adapter, which redraws the user's grid.
     */
    public void setDataList(ArrayList<PriceBean> dataList) {
        this.dataList = dataList;
        zixuanAdapter.setList(dataList);
    }

    public void setMorenData(ArrayList<PriceBean> morenData) {
        this.morenData = morenData;
        morenAdapter.setList(morenData);
    }

    /**
     * A socket price for a code shown in either list updates its tile.
     */
    public void updatePrice(PriceWSBean bean) {
        updateRows(zixuanAdapter, bean);
        updateRows(morenAdapter, bean);
    }

    /**
     * Every tile whose code matches is updated and redrawn, not just the first. The price always
     * comes from the socket message, the previous close only when above 0, so a message with
     * preClose 0 keeps the last known close, while one with 12.5 replaces it.
     */
    private void updateRows(HomeZXAdapter adapter, PriceWSBean bean) {
        List<PriceBean> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (bean.code.equals(items.get(i).getCode())) {
                items.get(i).price = bean.msg.getBigPrice();
                if (bean.msg.getPreClose() > 0) {
                    items.get(i).preClose = bean.msg.preClose;
                }
                adapter.notifyItemChanged(i);
            }
        }
    }
}
