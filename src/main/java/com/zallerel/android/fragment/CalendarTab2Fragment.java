/*
 * Shows one day's events from a month calendar, lets the user step forward a day at a time and can
 * narrow the list to important articles. Selecting a date stores its year, month and day, writes
 * them as unpadded year-month-day text into currentDay and asks the view model for that day. The
 * observer in initData splits each result into all articles and those with three stars or more,
 * and the adapter shows one of the two lists depending on isImport. The import switch does not
 * flip isImport itself: it posts an ImportFlag on the default EventBus, and onEventMainThread
 * applies it when this fragment receives the event.
 */
package com.zallerel.android.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.zallerel.android.adapter.CalendarAdapter2;
import com.zallerel.android.bean.Article;
import com.zallerel.android.bean.CalendarData;
import com.zallerel.android.bean.ImportFlag;
import com.zallerel.android.databinding.FragmentCalendarTab2Binding;
import com.zallerel.android.model.CalendarVM;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarTab2Fragment extends BaseFragment<CalendarVM, FragmentCalendarTab2Binding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    private boolean loaded = false;
    /**
     * Selected date as the calendar view reports it, with month counted 1 to 12; load more and
     * getDaysInMonth read these three fields.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Today's date in the same text form as currentDay, so onCalendarSelect can compare the two
     * strings to decide whether the jump-to-today button is shown.
     */
    private String today = "";
    private ArrayList<Article> AllDatas=new ArrayList<>();
    private ArrayList<Article> Datas=new ArrayList<>();
    private ArrayList<Article> AllData2=new ArrayList<>();
    private ArrayList<Article> Data2=new ArrayList<>();
    private boolean isImport=false;
    private CalendarAdapter2 adapter2;
    private View emptyView;

    @Override
    public void initData() {
        viewModel.getEventResult().observe(this,data->{
            binding.footer.setTextPulling("上拉查看下一天数据");
            // Data2 holds only the important articles (three stars or more)
            Data2.clear();
            if (!EmptyChecker.isListEmpty(data.getData())){
                for (int i=0;i<data.getData().size();i++){
                    if (data.getData().get(i).getStar()>=3){
                        Data2.add(data.getData().get(i));
                    }
                }
            }
            AllData2.clear();
            // data.getData() may be null for a day with no articles, so, like the star filter
            // above, this line checks it before addAll.
            if (data.getData() != null){
                AllData2.addAll(data.getData());
            }
            // Chosen again on every result so the list on screen matches the current filter;
            // onEventMainThread makes the same choice when the filter changes.
            adapter2.setNewData(isImport?Data2:AllData2);
        });
    }

    @Override
    public void initVM() {
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setSelectDefaultMode();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();
        today=binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay();
        binding.currentDay.setText(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay());
        // The arrow button is visible only in month view and collapses the layout when clicked;
        // the layout's own arrow is shown in the other mode instead.
        binding.calendarView.setOnViewChangeListener(isMonthView -> {
            binding.btjt.setVisibility(isMonthView ? View.VISIBLE : View.GONE);
            binding.calendarLayout.setRightJtVisit(!isMonthView);
        });
        binding.btjt.setOnClickListener(v->{
            binding.calendarLayout.shrink();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter2 = new CalendarAdapter2();
        binding.recyclerView.setAdapter(adapter2);
        emptyView = getLayoutInflater().inflate(R.layout.empty_rv_ad, null, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter2.setEmptyView(emptyView);
        binding.refreshLayout.setEnableLoadMore(true);
        // Loading more moves the calendar to the next day, rolling over month and year ends
        binding.refreshLayout.setOnLoadMoreListener(v->{
            // For day 31 of month 12, getDaysInMonth returns 31 and 32 exceeds it; 13 exceeds 12,
            // so the calendar moves to month 1, day 1 of year+1. For day 15 it simply moves to day
            // 16.
            int days = getDaysInMonth();
            if (day+1>days){
                if ((month+1)>12){
                    binding.calendarView.scrollToCalendar(year+1,1,1);
                }else {
                    binding.calendarView.scrollToCalendar(year, month+1, 1);
                }
            }else {
                binding.calendarView.scrollToCalendar(year, month, day + 1);
            }
            // Finishes the load-more animation at once; this handler only moves the calendar and
            // makes no request itself.
            binding.refreshLayout.finishLoadMore();
        });
        binding.refreshLayout.setOnRefreshListener(v->{
            // Reloads whichever day currentDay shows; finishRefresh runs right after the request
            // is made, not when the result arrives.
            viewModel.loadEvent("",binding.currentDay.getText().toString());
            binding.refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.ivSwitch.setOnClickListener(v->{
            // Posts the opposite of the current flag; isImport and the icon only change in
            // onEventMainThread.
            EventBus.getDefault().post(new ImportFlag(!isImport));
        });
        binding.jin.setOnClickListener(v->{
            binding.calendarView.scrollToCurrent();
        });
    }
    private int getDaysInMonth() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar counts months from 0, hence month - 1; for month 2 this sets index 1,
        // and getActualMaximum gives 28 or 29 depending on the year.
        calendar.set(year, month - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return daysInMonth;
    }

    @Override
    public void lazyInit() {
    }


    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        binding.currentDay.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        viewModel.loadEvent("", binding.currentDay.getText().toString());
        // Plain string comparison works because both strings are built the same way, without zero
        // padding.
        if (binding.currentDay.getText().toString().equals(today)){
            binding.jin.setVisibility(View.GONE);
        }else {
            binding.jin.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onYearChange(int i) {
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }
    @Subscribe
    public void onEventMainThread(ImportFlag flag){
        // Updates the flag, the switch icon and the list shown together, so the three stay in
        // step.
        isImport=flag.flag;
        binding.ivSwitch.setImageResource(isImport?R.mipmap.ico_switch_on:R.mipmap.ico_switch_off);
        adapter2.setNewData(isImport?Data2:AllData2);
    }
}
