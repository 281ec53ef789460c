/*
 * Shows a bottom-anchored settings dialog with two titled panels: one holds four bar options tied
 * to the level from PreferenceUtils.getTextSizeLevel, the other a two-column grid of category
 * items that can be reordered by long-press drag. A drag that ends away from its pressed position
 * sets changed, and on dismissal the dialog then renumbers each item's weight from list order and
 * posts a TAB_REFRESH event carrying tabType. Picking a bar option stores its index, dismisses the
 * dialog, calls ActivityStack's finishAll and starts MainActivity. Callers construct it, may store
 * a snapshot with setDataList, fill the grid through updateData, then call show.
 */
package com.zallerel.android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.ProductCategoryBean
import com.selrevan.mvvm.bg.MyAdapter
import com.selrevan.mvvm.bg.OnRecyclerItemClickListener
import com.selrevan.mvvm.bg.SwipeRecyclerView
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.databinding.DialogSetBinding
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import app.event.EventMessage
import app.event.EventType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.Collections

/**
 * Handles its own view clicks; the dialog, binding, grid adapter and touch helper are all created
 * in the constructor, so every other member can use them afterwards.
 */
class SetDialog : View.OnClickListener {
    private lateinit var dialog: Dialog
    private lateinit var binding: DialogSetBinding
    private lateinit var recyclerView: SwipeRecyclerView
    /**
     * The two tab titles; index 0 pairs with phszLayout and index 1 with pdszLayout in
     * updateLayoutVisibility.
     */
    private val titles = listOf(translate("偏好设置"),    translate("频道设置"))
    /**
     * Snapshot kept apart from the adapter's list; the tvBack button reloads the grid from it.
     */
    private val dataList = ArrayList<ProductCategoryBean.DataBean>()
    lateinit var myAdapter: MyAdapter
    private lateinit var context: FragmentActivity
    /**
     * Set by a drag that moves an item or by tvBack; read only when the dialog is dismissed, and
     * reset in show.
     */
    private var changed: Boolean = false
    /**
     * Layout position of the long-pressed item, compared in clearView with where the drag ended.
     */
    private var pressedPosition = -1
    /**
     * Despite its name, holds the target position of the most recent onMove, so after a drag it is
     * where the item ended up.
     */
    private var dragStartPosition = -1
    /**
     * Selects the drag rules and is passed to the adapter's highlightMode and the refresh event.
     */
    private var tabType = 1
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * tabType is assigned before setupView because setupRecyclerView reads it while building the
     * adapter.
     */
    constructor(context: FragmentActivity, type: Int){
        tabType = type
        setupView(context)
    }

    @SuppressLint("SetTextI18n")
    private fun setupView(context: FragmentActivity) {
        this.context = context
        binding = DialogSetBinding.inflate(LayoutInflater.from(context), null, false)
        binding.barLayout1.setOnClickListener(this)
        binding.barLayout2.setOnClickListener(this)
        binding.barLayout3.setOnClickListener(this)
        binding.barLayout4.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)


        dialog = DialogUtils.DialogBuilder(context)
            .addContent(binding)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).createDefault().also {
                it.window?.attributes?.windowAnimations = R.style.MenuAnimationFade
                // Weights and the refresh event are produced only when something changed during
                // this showing.
                it.setOnDismissListener {
                    if (changed){
                        for (i in 0 until myAdapter.dataList.size){
                            // Weight counts down from the list size, so earlier items get larger
                            // weights; with 5 items, positions 0..4 get 5, 4, 3, 2, 1.
                            myAdapter.dataList[i].weight = myAdapter.dataList.size-i
                        }
                        App.postEvent(EventMessage(EventType.TAB_REFRESH, tabType = tabType))
                    }
                }
            }
        setupRecyclerView()
        setupIndicator(titles)

        // Passing false only highlights the stored option; with true it would save it again and
        // restart MainActivity during construction.
        switchTab(PreferenceUtils.getTextSizeLevel(),false)
    }

    private fun setupRecyclerView() {
        recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        // The adapter starts empty; items arrive later through updateData.
        myAdapter = MyAdapter(ArrayList<ProductCategoryBean.DataBean>(), context).also {
            it.highlightMode = tabType
        }
        recyclerView.setAdapter(myAdapter!!)

        recyclerView.setType(1)

        recyclerView.addOnItemTouchListener(object: OnRecyclerItemClickListener(recyclerView!!) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                pressedPosition = vh.layoutPosition
                LogUtils2.logError("from=$pressedPosition")
                // Drag starts by hand here: tabType 3 lets any item move, tabType 1 keeps
                // positions 0 and 1 fixed, and any other tabType allows no dragging.
                if (tabType==3) itemTouchHelper.startDrag(vh)
                else if (tabType==1&&(vh.layoutPosition !=0&&vh.layoutPosition !=1)) itemTouchHelper.startDrag(vh)
            }
            override fun onItemClick(vh: RecyclerView.ViewHolder) {

            }
        })

        // Drives drag behaviour; swipe flags are 0, so no swipe gesture is produced.
        val callback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            //当item被选中时回调此方法
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // On ACTION_STATE_IDLE the view holder can be null, so the drag background is
                // applied only when a drag begins; clearView restores the normal one.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.findViewById<View>(R.id.layout)
                        .setBackgroundResource(R.drawable.gray_border_2dp2)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            //item移动过程中会走此方法
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder
            ): Boolean {

                //得到开始拖动和拖动结束的item的position
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                //改变数据的位置
                if (tabType == 1&&(toPosition == 0||toPosition == 1)) return false
                // Adjacent swaps shift the item one slot at a time; from 2 to 4 swaps (2,3) then
                // (3,4), leaving the item at 4 and moving the others back one.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(myAdapter.dataList, i, i + 1)
                    }
                } else {
                    // When from equals to there is nothing to swap.
                    if (toPosition + 1 <= fromPosition) {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(myAdapter.dataList, i, i - 1)
                        }
                    }
                }
                //调用Adapter.notifyItemMoved(int,int)
                myAdapter!!.notifyItemMoved(fromPosition, toPosition)
                // Remembered so clearView can tell whether the drag ended somewhere new.
                dragStartPosition = toPosition
                return true
            }

            //当Item被轻扫时回调方法，可以通过viewHolder.getAdapterPosition()获取当前viewHolder的position
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}


            // Long-press dragging is turned off here because the item touch listener starts drags
            // itself under the tabType rules.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.findViewById<View>(R.id.layout)
                    .setBackgroundResource(R.drawable.gray_border_2dp)
                // No move has happened yet, or the item was dropped back at its pressed position,
                // so the order counts as unchanged.
                if (dragStartPosition == -1 || pressedPosition == dragStartPosition) return
                changed = true

            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // A grid lets items move in all four directions; any other layout manager gets
                // vertical moves only.
                return if (recyclerView.layoutManager is GridLayoutManager) {
                    //设置拖拽方向为上下左右,
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,

                        0
                    )
                } else {
                    //设置拖拽方向为上下,
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                        0
                    )
                }
            }


        }
        //用于构造ItemTouchHelper
        itemTouchHelper = ItemTouchHelper(callback)
        //附加到RecyclerView上
        itemTouchHelper.attachToRecyclerView(recyclerView)

    }

    /**
     * The navigator has no ViewPager, so tab changes are pushed to the indicator by hand in show
     * and onTabClick.
     */
    private fun setupIndicator(titles: List<String>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(TabAdapter(titles, this))
        binding.indicator.setNavigator(commonNavigator)
    }

    /**
     * Reset changed so edits from an earlier showing do not trigger another refresh, then open on
     * the second panel.
     */
    fun show() {
        changed = false
        dialog.show()
        // Calling onPageSelected and onPageScrolled with offset 0 moves the indicator straight
        // onto title 1.
        binding.indicator.onPageSelected(1)
        binding.indicator.onPageScrolled(1, 0f, 0)
        updateLayoutVisibility(1)
    }

    /**
     * Only positions 0 and 1 show a panel; any other value hides both.
     */
    fun updateLayoutVisibility(position: Int) {
        binding.phszLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.pdszLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    // 更新适配器数据
    fun updateData(newData: ArrayList<ProductCategoryBean.DataBean>) {
        // Replaces what the grid shows; the snapshot in dataList is left as it is.
        myAdapter.setData(newData)
    }

    /**
     * Copies the given items into the snapshot, so later changes to the caller's list do not reach
     * it.
     */
    fun setDataList(dataList: ArrayList<ProductCategoryBean.DataBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
    }

    /**
     * Holds the dialog so a title click can move the indicator and switch panels.
     */
    private class TabAdapter(
        private val titles: List<String>?,
        private val dialog: SetDialog
    ) : CommonNavigatorAdapter() {
        /**
         * A null title list gives no tabs.
         */
        override fun getCount(): Int = titles?.size ?: 0

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            return ScaleTransitionPagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.gray_9)
                selectedColor = ContextCompat.getColor(context, R.color.blue_txt)
                // titles is not null whenever this is called, because getCount returns 0 for a
                // null list.
                text = titles!![index]
                textSize=18f
                setMinScale(0.88f)
                setOnClickListener {
                        onTabClick(dialog, index, it)
                }
            }
        }
        /**
         * Fixed 16dp by 2dp line with rounded ends under the selected title.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setRoundRadius(5f)              //圆角度
            indicator.lineWidth = AppUtils.getDimensionPx(context, R.dimen.dp_16).toFloat()
            indicator.lineHeight = AppUtils.getDimensionPx(context, R.dimen.dp_2).toFloat()
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.setColors(ContextCompat.getColor(context, R.color.yellow_line))
            return indicator
        }
        private fun onTabClick(
            dialog: SetDialog,
            index: Int,
            clickedView: View
        ) {
            // Same indicator update as in show, for the clicked index.
            dialog.binding.indicator.onPageSelected(index)
            dialog.binding.indicator.onPageScrolled(index, 0f, 0)

            // 根据选中的标签更新布局可见性
            dialog.updateLayoutVisibility(index)

        }

    }

    /**
     * Dispatches on view id; the four bar layouts map to indices 0 to 3.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.barLayout1-> switchTab(0)
            R.id.barLayout2-> switchTab(1)
            R.id.barLayout3-> switchTab(2)
            R.id.barLayout4-> switchTab(3)
            R.id.ivClose-> dialog.dismiss()
            // Reloads the grid from the snapshot and marks it changed, so dismissal rewrites
            // weights and posts a refresh.
            R.id.tvBack-> {
                changed = true
                updateData(dataList)
            }
        }
    }

    /**
     * Highlights one of the four bar options with its image and blue text, and greys out the rest.
     */
    fun switchTab(index: Int,onClick:Boolean = true) {
        binding.barImg1.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        binding.barImg2.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        binding.barImg3.visibility = if (index == 2) View.VISIBLE else View.INVISIBLE
        binding.barImg4.visibility = if (index == 3) View.VISIBLE else View.INVISIBLE
        binding.barTxt1.setTextColor(if (index == 0) context.resources.getColor(R.color.app_blue)  else context.resources.getColor(R.color.black60))
        binding.barTxt2.setTextColor(if (index == 1) context.resources.getColor(R.color.app_blue)  else context.resources.getColor(R.color.black60))
        binding.barTxt3.setTextColor(if (index == 2) context.resources.getColor(R.color.app_blue)  else context.resources.getColor(R.color.black60))
        binding.barTxt4.setTextColor(if (index == 3) context.resources.getColor(R.color.app_blue)  else context.resources.getColor(R.color.black60))
        // A user choice is saved, then the dialog closes, finishAll runs and MainActivity is
        // started again.
        if (onClick){
            PreferenceUtils.setTextSizeLevel(index)
            dialog.dismiss()
            ActivityStack.getInstance().finishAll()
            NavigationHelper.startActivity(context,MainActivity::class.java)
        }
    }

}
