/*
 * Shows the articles for one day picked on a calendar, split into those already past and those
 * still to come. A date selection, a pull-down refresh, a login event or a changed SelectionEvent
 * each send the date text, typeId and typeName to CalendarVM.loadData. The observer set in
 * initData then rebuilds allList and its starred subset starList from the result. refreshList
 * divides whichever list the ImportFlag toggle chooses at the current time and hands both parts to
 * ArticleAdapter. Pulling up moves the calendar to the next day. initVM must have created the
 * adapter before any result arrives, since refreshList uses it directly.
 */
package com.zallerel.android.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import events.SelectionEvent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.LogUtils2;
import com.finance.newsapp.R;
import com.zallerel.android.adapter.ArticleAdapter;
import com.zallerel.android.bean.Article;
import com.zallerel.android.bean.ImportFlag;
import com.zallerel.android.databinding.FragmentCalendarTab1Binding;
import com.zallerel.android.model.CalendarVM;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.group.GroupItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.event.EventMessage;
import app.event.EventType;

import org.greenrobot.eventbus.ThreadMode;

public class CalendarTab1Fragment extends BaseFragment<CalendarVM, FragmentCalendarTab1Binding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    private boolean entered = false;

    /**
     * Selected date, with month 1-based as CalendarView reports it; onYesterDay and getMonthMaxDay
     * compute from these.
     */
    private int year;
    private int month;
    private int day;

    private ArticleAdapter adapter;

    /**
     * Today in the same unpadded year-month-day form written to currentDay, so onCalendarSelect
     * can compare the two strings directly.
     */
    private String today = "";

    /**
     * The displayed list in two parts: list1 holds the items before the first future timestamp,
     * and list2 holds that item and everything after it.
     */
    private ArrayList<Article> list1 = new ArrayList<>();

    private ArrayList<Article> list2 = new ArrayList<>();

    /**
     * Copy of the last result, kept together with starList so the toggle can switch lists without
     * a new request.
     */
    private ArrayList<Article> allList = new ArrayList<>();

    private ArrayList<Article> starList = new ArrayList<>();

    /**
     * Filter sent with each request and replaced when a SelectionEvent brings a different type.
     */
    private String typeId = "0";
    private String typeName = LangKt.translate("全部");

    @Override
    public void loadData() {
        super.loadData();
        loaddata();
    }


    private void loaddata() {
        // The date is read back from the on-screen text, so the request uses whatever
        // onCalendarSelect or initCalendar last wrote there.
        String date = binding.currentDay.getText().toString();
        viewModel.loadData("", date, typeId, typeName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventWS(SelectionEvent event) {
        // Same type: only the adapter's direction flag may have changed, so the current list is
        // redrawn without a request. A different type is stored and triggers a reload.
        if (typeId.equals(event.typeId) && typeName.equals(event.typeName)) {
            if (adapter != null && adapter.showDirection != event.showDirection) {
                adapter.showDirection = event.showDirection;
                refreshList(isOnlyI ? starList : allList);
            }
        } else {
            typeId = event.typeId;
            typeName = event.typeName;
            loaddata();
        }
    }

    @Override
    public void handleEvent(@NonNull final EventMessage event) {
        if (event.getType() == EventType.LOGIN_SUCCESS) {
            loaddata();
        }
    }

    @Override
    public void initData() {

        viewModel.getDataResult()
                .observe(this, calendarData -> {
                    binding.footer.setTextPulling("上拉查看下一天数据");

                    // starList is rebuilt before allList is replaced; null data leaves both lists
                    // empty.
                    filterI(calendarData.getData());

                    allList.clear();
                    if (calendarData.getData() != null) {
                        allList.addAll(calendarData.getData());
                    }
                    refreshList(isOnlyI ? starList : allList);
                });
    }

    private void filterI(List<Article> articles) {
        starList.clear();
        if (!EmptyChecker.isListEmpty(articles)) {
            for (int i = 0; i < articles.size(); i++) {
                Article article = articles.get(i);
                // The threshold is inclusive: a star value of 3 counts and 2 does not.
                if (article.getStar() >= 3) {
                    starList.add(article);
                }
            }
        }
    }

    private void refreshList(List<Article> articles) {

        list1.clear();
        list2.clear();
        // The split point is now, in seconds like Article.getTimestamp.
        long currTime = System.currentTimeMillis() / 1000;
        // -1 means no article is later than now.
        int index = -1;
        LogUtils2.logErrorTagged("currtimerr", "1 = " + currTime);
        for (int i = 0; i < articles.size(); i++) {
            Long compareTime = articles.get(i).getTimestamp();
            LogUtils2.logErrorTagged("currtimerr", "2 = " + compareTime);
            // The scan stops at the first timestamp after now. With timestamps [now-60, now+30,
            // now-10], index is 1 and list2 gets the last two items, so the split expects
            // ascending order.
            if (currTime < compareTime) {
                index = i;
                break;
            }
        }

        // No future article: everything goes to list1 and list2 stays empty.
        if (index == -1) {
            list1.addAll(articles);
        } else {
            list1.addAll(articles.subList(0, index));
            list2.addAll(articles.subList(index, articles.size()));
        }


        adapter.setData(list1, list2);
        binding.recyclerView.notifyDataSetChanged();

    }

    /**
     * Pull-up handler that moves the calendar one day forward and rolls over month and year ends.
     * For month 12, day 31, day+1 exceeds maxDay and month+1 is 13, so it scrolls to January 1 of
     * year+1.
     */
    private void onYesterDay(RefreshLayout refreshEvent) {
        int maxDay = getMonthMaxDay();

        if (day + 1 > maxDay) {
            //change year and month
            if ((month + 1) > 12) {
                binding.calendarView.scrollToCalendar(year + 1, 1, 1);
            } else {
                binding.calendarView.scrollToCalendar(year, month + 1, 1);
            }
        } else {
            binding.calendarView.scrollToCalendar(year, month, day + 1);
        }
        // The footer is released at once, without waiting for the next day's data.
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Pull-down handler that reloads the same selected date.
     */
    private void onTomorrow(RefreshLayout refreshEvent) {
        loaddata();
        binding.refreshLayout.finishRefresh();
    }

    private int getMonthMaxDay() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months are 0-based, hence month - 1; for month 2 this yields 28 or 29
        // depending on the year.
        calendar.set(year, month - 1, 1);
        int dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return dayNum;
    }

    @Override
    public void initVM() {
        initCalendar();
        initRecycler();
        initClicks();
        initRefresh();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();

        // Written unpadded, so month 3, day 5 gives year-3-5, the same form as today.
        binding.currentDay.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

        loaddata();

        // The jump-to-today button shows only while another day is selected.
        if (binding.currentDay.getText().toString().equals(today)) {
            binding.jin.setVisibility(View.GONE);
        } else {
            binding.jin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void lazyInit() {

    }

    public void loadApi() {
        entered = true;
    }

    private void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this::onYesterDay);
        binding.refreshLayout.setOnRefreshListener(this::onTomorrow);
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initCalendar() {
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setSelectDefaultMode();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);

        // Starts on the calendar's current date; today and currentDay get the same string, so the
        // first comparison matches.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();

        today = binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay();

        binding.currentDay.setText(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay());

        // b chooses between showing the arrow button and the layout's right arrow; clicking the
        // button shrinks the calendar layout.
        binding.calendarView.setOnViewChangeListener(b -> updateJtVisibility(b));

        binding.btjt.setOnClickListener(this::onArrowClick);
    }

    /**
     * True while only articles with star 3 or more are shown.
     */
    private boolean isOnlyI = false;

    private void initClicks() {
        binding.ivSwitch.setOnClickListener(this::onSwitchClick);
        binding.jin.setOnClickListener(this::onTodayClick);
    }

    private void onSwitchClick(View v) {
        // The flag is not changed here; it is posted inverted as an ImportFlag, and
        // onEventMainThread applies it when the event is received.
        EventBus.getDefault().post(new ImportFlag(!isOnlyI));
    }

    @Subscribe
    public void onEventMainThread(ImportFlag event) {
        // Updates the toggle icon and redraws from the chosen list without a new request.
        isOnlyI = event.flag;
        binding.ivSwitch.setImageResource(isOnlyI ? R.mipmap.ico_switch_on : R.mipmap.ico_switch_off);
        refreshList(isOnlyI ? starList : allList);
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        GroupItemDecoration groupItemDecoration = new GroupItemDecoration();
        groupItemDecoration.setCenter();
        binding.recyclerView.addItemDecoration(groupItemDecoration);
        adapter = new ArticleAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    private void updateJtVisibility(boolean b) {
        binding.btjt.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.calendarLayout.setRightJtVisit(!b);
    }

    private void onArrowClick(View v) {
        binding.calendarLayout.shrink();
    }

    private void onTodayClick(View v) {
        binding.calendarView.scrollToCurrent();
    }

}
