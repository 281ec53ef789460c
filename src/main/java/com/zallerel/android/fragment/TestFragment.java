/*
 * Shows a fixed set of category names in a four-column grid whose items can be tapped or reordered
 * by dragging. A tap shows a toast with the name at that position in categoryList. A long press on
 * any item except the first two starts an ItemTouchHelper drag and a short vibration. The drag
 * callback swaps entries step by step in both categoryList and the adapter's dataList so the two
 * stay in the same order. While an item is selected, its title is highlighted grey.
 */
package com.zallerel.android.fragment;

import android.app.Service;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.bg.MyAdapter;
import com.selrevan.mvvm.bg.OnRecyclerItemClickListener;
import com.selrevan.mvvm.bg.SwipeRecyclerView;
import com.selrevan.mvvm.bean.ProductCategoryBean;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.ui.base.BaseViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.databinding.FragmentTestBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TestFragment extends BaseFragment<BaseViewModel, FragmentTestBinding> {
    private SwipeRecyclerView recyclerView;
    private MyAdapter adapter;

    /**
     * Created at the end of initView; the long-press listener registered before it reads it only
     * when a press happens, by which time it is set.
     */
    private ItemTouchHelper dragHelper;

    private String[] categories = new String[]{"美食", "电影", "酒店住宿", "休闲娱乐", "外卖", "自助餐", "KTV", "机票/火车票", "周边游", "美甲美睫", "火锅", "生日蛋糕", "甜品饮品", "水上乐园", "汽车服务", "美发", "丽人", "景点", "足疗按摩", "运动健身", "健身", "超市", "买菜", "今日新单", "小吃快餐", "面膜", "洗浴/汗蒸", "母婴亲子", "生活服务", "婚纱摄影", "学习培训", "家装", "结婚", "全部分配"};
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so the swaps in onMove also
     * reorder categories, and adding or removing elements would throw.
     */
    private List<String> categoryList = Arrays.asList(categories);

    private boolean dragEnabled = false;

    @Override
    public void initData() {
    }

    @Override
    public void initVM() {
        // initData is empty here, so this only builds the grid.
        initData();
        initView();
    }

    @Override
    public void lazyInit() {

    }

    private void initView() {
        recyclerView = binding.recyclerView;
        // With four columns per row, the layout is a GridLayoutManager, which getMovementFlags
        // checks to allow dragging in all four directions.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // One DataBean per name, in the same order as categoryList, so a single adapter position
        // indexes both lists.
        ArrayList<ProductCategoryBean.DataBean> channels = new ArrayList<>();
        for (String name : categoryList) {
            ProductCategoryBean.DataBean channel = new ProductCategoryBean.DataBean();
            channel.name = name;
            channels.add(channel);
        }
        adapter = new MyAdapter(channels, contextActivity);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Looks up the name by layout position in categoryList, which onMove keeps in step
                // with the adapter's items.
                Toast.makeText(contextActivity, categoryList.get(vh.getLayoutPosition()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The first two positions can't be picked up by a long press.
                if (vh.getLayoutPosition() == 0 || vh.getLayoutPosition() == 1) {
                    return;
                }
                // 通知系统，开始拖拽
                dragHelper.startDrag(vh);
                // 获取系统震动服务
                Vibrator vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);//震动70毫秒
                vib.vibrate(70);
            }
        });

        dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //如果你想让上下左右都有拖动效果，可以使用ItemTouchHelper.Callback这个静态方法来实现
            //首先需要判断布局管理器的类型，如果是GridLayoutManager,就可以实现多个方向的拖动————通过makeMovementFlags。
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //先判断lm的类型
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    // Swipe flags are 0, so items can only be dragged and are never swiped away.
                    return makeMovementFlags(dragFlags, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            // Called each time the dragged item passes over another one; returning true tells
            // ItemTouchHelper the move was applied.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                int fromPos = viewHolder.getAdapterPosition();
                int targetPos = viewHolder1.getAdapterPosition();
                // Adjacent swaps carry the item to targetPos and shift the items in between by
                // one: dragging from 2 to 5 swaps 2-3, 3-4 and 4-5, so the old items at 3, 4 and 5
                // end up at 2, 3 and 4.
                if (fromPos < targetPos) {
                    for (int i = fromPos; i < targetPos; i++) {
                        Collections.swap(categoryList, i, i + 1);
                        Collections.swap(adapter.dataList, i, i + 1);
                    }
                } else {
                    // A backward move mirrors this: from 5 to 2 swaps 5-4, 4-3 and 3-2.
                    for (int i = fromPos; i > targetPos; i--) {
                        Collections.swap(categoryList, i, i - 1);
                        Collections.swap(adapter.dataList, i, i - 1);
                    }
                }
                // The adapter's channels and categoryList, used for click lookups, move in step.
                adapter.notifyItemMoved(fromPos, targetPos);
                return true;
            }

            // Left empty because the swipe flags are 0, so no swipe is started.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            // Returning false means a drag starts only through startDrag in onItemLongClick, which
            // skips positions 0 and 1.
            @Override
            public boolean isLongPressDragEnabled() {
                //是否设置长按拖动
                return false;
            }

            //--重写以下方法可以完成拖动时，修改拖动项的视图--------------------------------
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // 当选中条目时，改变条目的背景颜色
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

                    // Any non-idle state, which here means dragging, turns the title grey until
                    // clearView runs.
                    viewHolder.itemView.findViewById(R.id.tv_title).setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // After the base class resets the item view, the title's background is set to
                // colour 0, which is fully transparent and removes the drag highlight.
                super.clearView(recyclerView, viewHolder);
                //还原改变的背景
                viewHolder.itemView.findViewById(R.id.tv_title).setBackgroundColor(0);
            }
        });

        // Attaching registers the callback with the grid, so startDrag calls from the long-press
        // listener can move its items.
        dragHelper.attachToRecyclerView(recyclerView);
    }
}
