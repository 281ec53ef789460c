/*
 * Loads holiday entries one page at a time, groups them into an insertion-ordered map keyed by
 * time and weekday, and hands the map to the adapter. Refresh sets page back to 1, so the next
 * response clears the map; load more raises page, and its entries are appended, with keys already
 * present extending their existing group. The response arrives through the observer set in
 * initData, and groupData reads the shared page, timestamp and pos fields. An empty page turns
 * load more off, and only a first-page result scrolls the list.
 */
package com.zallerel.android.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.zallerel.android.adapter.CalendarAdapter3;
import com.zallerel.android.bean.CalendarData3;
import com.zallerel.android.databinding.FragmentCalendarTab3Binding;
import com.zallerel.android.model.CalendarVM;
import com.haibin.calendarview.group.GroupItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CalendarTab3Fragment extends BaseFragment<CalendarVM, FragmentCalendarTab3Binding> {
    /**
     * Shared with groupData and loadData: page selects which page is requested and whether a
     * response replaces or extends the map.
     */
    private CalendarAdapter3 adapter;
    private boolean loaded = false;
    private int page = 1;
    private long timestamp=0;
    private int pos = 0;
    private LinkedHashMap<String, ArrayList<CalendarData3.DataDTO>> data = new LinkedHashMap<>();


    @Override
    public void initData() {
        viewModel.getHolidayResult().observe(this,dat->{
            groupData(dat);
        });
    }

    @Override
    public void initVM() {
        binding.refreshLayout.setEnableLoadMore(true);
        // Captured once, in seconds as the entries' timestamps are; entries before this moment
        // count as past when picking the scroll position.
        timestamp=System.currentTimeMillis()/1000;
        binding.refreshLayout.setOnLoadMoreListener(v->{
            page++;
            logPage();
            binding.refreshLayout.finishLoadMore();
        });
        binding.refreshLayout.setOnRefreshListener(v->{
            page = 1;
            logPage();
            binding.refreshLayout.finishRefresh();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new GroupItemDecoration());
        adapter = new CalendarAdapter3(getActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyInit() {

    }
    @Override
    public void loadData() {
        super.loadData();
        logPage();
    }

    private void logPage() {
        // The page number is sent as text; the result comes back through getHolidayResult.
        viewModel.loadHoliday("",page+"");
    }

    // Groups the entries by "time weekday" and remembers the last entry that lies in the past
    private void groupData(CalendarData3 data02){
        if (page==1){
            data.clear();
        }
        // Reset for each response, so pos is an index into this response's list, not into the
        // grouped map.
        pos=0;
        List<CalendarData3.DataDTO> dataList=data02.getData();
        boolean isEmpty = EmptyChecker.isListEmpty(dataList);
        binding.refreshLayout.setEnableLoadMore(!isEmpty);
        if (!EmptyChecker.isListEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                // Entries with equal time and weekday text share one group, and LinkedHashMap
                // keeps groups in the order their keys first appear.
                String key = dataList.get(i).getTime() + " " + dataList.get(i).getWeekDay();
                ArrayList<CalendarData3.DataDTO> data2 = data.get(key);
                if (data2 == null) {
                    data2 = new ArrayList<>();
                }
                data2.add(dataList.get(i));
                // Needed for a new group; for an existing one it just stores the same list again.
                data.put(key, data2);
                // Strictly earlier than the captured time; later matches overwrite pos, so it ends
                // as the last such index, or 0 if none.
                if (dataList.get(i).getTimestamp()<timestamp){
                    pos=i;
                }
            }
        }
        adapter.setData(data);
        binding.recyclerView.notifyDataSetChanged();
        // Only a first-page result scrolls, so loading more keeps the user's position.
        if (page==1) {
            // Scroll once the list has been laid out
            new Handler().postDelayed(()->{
                binding.recyclerView.scrollToPosition(pos);
            },500);
        }
    }


    public  void loadApi() {
        // Only sets loaded; no request is made here.
        loaded=true;
    }
}
