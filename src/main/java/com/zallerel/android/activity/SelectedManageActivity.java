/*
 * Screen for reordering a list of price items by dragging a row or moving it to the top. Type 0
 * loads the list through the view model and saves each new order to the server as a comma-joined
 * id string. Any other type edits a list passed in the starting Intent. That list is only written
 * to the local cache, with recomputed weights, when the screen is destroyed. The adapter and the
 * drag callbacks all work on the single shared priceList instance. The isSuccess flag decides
 * whether onDestroy publishes a refresh event.
 */
package com.zallerel.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.PriceBean;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.selrevan.mvvm.bg.OnRecyclerItemClickListener;
import com.selrevan.mvvm.bg.SelectManageAdapter;
import com.selrevan.mvvm.bg.SwipeRecyclerView;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.LogUtils2;
import com.zallerel.android.bean.ZXRecBean;
import com.zallerel.android.databinding.ActivitySelectManageBinding;
import com.zallerel.android.model.OptionalVM;
import com.zallerel.android.util.BeanCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.EventMessage;
import app.event.EventType;

/**
 * 管理自选
 */
public class SelectedManageActivity extends BaseActivity<OptionalVM, ActivitySelectManageBinding> {

    private SwipeRecyclerView recyclerView;
    private SelectManageAdapter adapter;
    /**
     * The adapter is built on this exact list instance, so every reorder mutates it in place
     * rather than replacing it.
     */
    private List<PriceBean> priceList = new ArrayList<>();
    Handler handler = new Handler();
    private ItemTouchHelper itemTouchHelper;
    /**
     * Layout position of the row picked by a long press; -1 until the first drag starts.
     */
    private int from = -1;
    /**
     * Last target position reported by onMove; stays -1 when a drag never moves the row.
     */
    private int to = -1;
    /**
     * Id of the row being dragged or moved to the top, passed to the server along with the full
     * order.
     */
    private String sortId = "";

    /**
     * Set once any order change is saved or acknowledged; onDestroy only publishes events when it
     * is true.
     */
    private boolean isSuccess = false;

    private int type = 0;//type 0自选 1默认

    public static void actionStart(Context context, int type, List<PriceBean> dataList) {
        Intent intent = new Intent(context, SelectedManageActivity.class);
        intent.putExtra("type", type);
        // The list is cast to Serializable, so callers must pass a List implementation that is
        // serializable.
        intent.putExtra("dataList", (Serializable) dataList);
        context.startActivity(intent);
    }

    @Override
    public void initVM() {
        vm.getSelectedData().observe(this, this::onDataLoaded);

        // Any response from the sort request marks the data as changed, whatever its content.
        vm.getSuccessData().observe(this, this::markDataChanged);
    }

    private void markDataChanged(HttpResponse response) {
        isSuccess = true;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            // The view is built before loading, so the adapter exists when onDataLoaded later
            // calls notifyDataSetChanged.
            initView();
            setText(v.titlerLayout.tvBarTitle, "管理自选");
            vm.loadSelectedList();
        } else {
            setText(v.titlerLayout.tvBarTitle, "管理默认");
            List<PriceBean> dataList = (List<PriceBean>) getIntent().getSerializableExtra("dataList");
            LogUtils2.logError(dataList.size() + " " + dataList);
            // The passed list replaces priceList before initView, so the adapter is created around
            // this list.
            priceList = dataList;
            initView();
        }

    }

    private void onDataLoaded(ZXRecBean data) {
        // The list is cleared and refilled rather than reassigned, so the adapter keeps pointing
        // at it; an empty response leaves the list empty.
        priceList.clear();
        if (!EmptyChecker.isListEmpty(data.data)) {
            priceList.addAll(data.data);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initClick() {
    }

    private void initView() {
        recyclerView = v.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new SelectManageAdapter(priceList, mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setType(2);
        adapter.setOnMoveToTopListener(this::onItemMoveToTop);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Dragging starts by hand here, because the callback below turns off the helper's
                // own long-press drag.
                from = vh.getLayoutPosition();
                sortId = priceList.get(from).id + "";
                LogUtils2.logError("from=" + from);
                itemTouchHelper.startDrag(vh);
            }

        });

        // The helper is assigned after the touch listener is created; this works because the
        // listener only reads the field when a long press happens.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Called repeatedly while a drag runs, each time from the row's current position
                // to the row under it.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the rows in between by one. For example, moving from 1 to 3
                // swaps (1,2) then (2,3): the dragged item ends at 3 and the old rows 2 and 3 move
                // up.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(priceList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(priceList, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                to = toPosition;
                LogUtils2.logError("to=" + to);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                LogUtils2.logError("clearView from=" + from + "" + " to=" + to);
                // Runs when the drag is released; nothing is saved if the row never moved or came
                // back to its start.
                if (to == -1 || from == to) {
                } else {
                    saveOrder(sortId);
                }
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Grid layouts may drag in all four directions, while the linear list here may
                // only drag up and down. The swipe flags are 0, so onSwiped is never triggered.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //不能侧滑删除
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, 0);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlags, 0);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });

        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    private void saveOrder(String sortId) {
        if (type == 0) {
            // Joins every id with commas and drops the trailing one. For example, ids 5, 9, 2 give
            // "5,9,2," and then "5,9,2".
            StringBuilder ids = new StringBuilder();
            for (PriceBean priceBean : priceList) {
                ids.append(priceBean.id);
                ids.append(",");
            }
            String id = ids.toString();
            id = id.substring(0, id.length() - 1);
            LogUtils2.logError("id=" + id);
            vm.sortByWeight(id, sortId);
        } else {
            // The default list is not sent anywhere; it is only flagged so onDestroy writes it to
            // the cache.
            isSuccess = true;
        }

    }

    private void onItemMoveToTop(int position) {
        moveItemToTop(position);
    }

    public void moveItemToTop(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < priceList.size()) {
            // 获取要移动的 item
            PriceBean item = priceList.remove(position);

            // 将 item 添加到第一项
            priceList.add(0, item);

            // 更新数据并通知 Adapter
            adapter.items = priceList;
            // notifyItemMoved animates the single row moving to index 0 without rebinding the
            // other rows.
            adapter.notifyItemMoved(position, 0);

            // 滚动到第一项
            recyclerView.getLayoutManager().scrollToPosition(0);

            // The full refresh and save wait 200 ms, so the move animation and scroll can play
            // before every row is rebound.
            handler.postDelayed(() -> refreshAfterMove(item), 200);
        }
    }

    private void refreshAfterMove(PriceBean item) {
        adapter.notifyDataSetChanged();
        saveOrder(item.id + "");
    }

    @Override
    protected void onDestroy() {
        if (isSuccess) {
            if (type == 0) {
                App.Companion.postEvent(new EventMessage(EventType.ZX_REFRESH));
            } else {
                for (int i = 0; i < priceList.size(); i++) {
                    // Weights count down from the list size, so the first row ranks highest. For
                    // example, three items get weights 3, 2, 1.
                    priceList.get(i).weight = adapter.items.size() - i;
                }
                ZXRecBean zxRecBean = new ZXRecBean();
                // The cached bean holds a copy of the list, not the adapter's live instance.
                zxRecBean.data = new ArrayList<>(priceList);
                BeanCache.saveZXRecBean(zxRecBean);
                App.Companion.postEvent(new EventMessage(EventType.ZX_DEFAULT));
            }
        }
        super.onDestroy();
    }
}
