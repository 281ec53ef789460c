/*
 * Shows news flashes in a RecyclerView. Each row has a time, a title, an expandable summary, an
 * optional image and a tap target that opens the detail screen. Rows at positions divisible by
 * three get the second view type and all other rows get the first. Both types inflate the same
 * layout and fill the same views in the same way. setItems replaces the list and addData extends
 * it, and either change redraws every row.
 */
package com.zallerel.android.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.activity.NewsFlashDetailActivity
import com.zallerel.android.bean.NewsletterListBean.DataDTO
import java.util.ArrayList

class HomeNewsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes are returned by getItemViewType and checked again when creating and binding
     * holders; onCreateViewHolder treats any value other than typeFirst as the second type.
     */
    private val typeFirst = 1
    private val typeSecond = 2
    /**
     * setItems stores the caller's own list object here, so a later addData appends to that same
     * list.
     */
    private var items = ArrayList<DataDTO.ListDTO>()
    override fun getItemViewType(position: Int): Int {
        // Positions 0, 3, 6 and so on give typeSecond; positions 1, 2, 4 and 5 give typeFirst.
        return if (position % 3 == 0) {
            typeSecond
        } else {
            typeFirst
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentData = items[position]
        val type = getItemViewType(position);
        if (type == typeFirst) {
            val holder = holder as HomeNewsAdapter.FirstViewHolder
            // The top connector line is hidden on the first row only, and INVISIBLE keeps the
            // space it takes up.
            holder.lineTopView?.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            holder.timeView?.text = currentData.publishTime
            holder.titleView?.text = currentData.title

            // Posting waits until the view has been laid out, so width holds its measured size
            // instead of zero on a freshly inflated view. The last argument is 1 for the first row
            // and 0 for every other row.
            holder.expandableText!!.post {
                holder.expandableText!!.updateForRecyclerView(
                    currentData.summary,
                    holder.expandableText!!.width,
                    if (position == 0) 1 else 0
                )
            }

            // Only the image's visibility depends on thumb_img here: an empty list collapses the
            // image view.
            if (EmptyChecker.isListEmpty(currentData.thumb_img)) {
                holder.imageView!!.visibility = View.GONE
            } else {
                holder.imageView!!.visibility = View.VISIBLE
            }

            // The listener is set again on every bind, so a recycled row opens the item it now
            // shows, passing that item's id as a string.
            holder.rightLayout!!.setOnClickListener {
                Log.e("poszz", " == $position")
                NewsFlashDetailActivity.actionStart(context, currentData.id.toString())
            }
        } else if (type == typeSecond) {
            val holder = holder as HomeNewsAdapter.SecViewHolder
            holder.lineTopView?.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            holder.timeView?.text = currentData.publishTime
            holder.titleView?.text = currentData.title

            holder.expandableText!!.post {
                holder.expandableText!!.updateForRecyclerView(
                    currentData.summary,
                    holder.expandableText!!.width,
                    if (position == 0) 1 else 0
                )
            }

            if (EmptyChecker.isListEmpty(currentData.thumb_img)) {
                holder.imageView!!.visibility = View.GONE
            } else {
                holder.imageView!!.visibility = View.VISIBLE
            }

            holder.rightLayout!!.setOnClickListener {
                Log.e("poszz", " == $position")
                NewsFlashDetailActivity.actionStart(context, currentData.id.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeFirst) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_news_type1, parent, false)
            HomeNewsAdapter.FirstViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_news_type1, parent, false)
            HomeNewsAdapter.SecViewHolder(view)
        }
    }

    fun setItems(contactList: ArrayList<DataDTO.ListDTO>) {
        this.items = contactList
        // 通知 RecyclerView 更新数据
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getItems(): ArrayList<DataDTO.ListDTO> {
        return items
    }

    fun addData(contactList: Collection<DataDTO.ListDTO>?) {
        // A null or empty collection returns early, so nothing is appended or redrawn.
        if (contactList == null || contactList.isEmpty()) return
        items.addAll(contactList)
        notifyDataSetChanged()
    }

    class FirstViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is null if the layout lacks that id. Binding uses safe calls for the line,
         * time and title views but asserts the other three, which throws if any of them is
         * missing.
         */
        val lineTopView: View? = view.findViewById(R.id.lineTopView)
        val timeView: TextView? = view.findViewById(R.id.time)
        val titleView: TextView? = view.findViewById(R.id.title)
        val expandableText: ExpandableTextView? = view.findViewById(R.id.etv)
        val imageView: ImageView? = view.findViewById(R.id.img)
        val rightLayout: LinearLayout? = view.findViewById(R.id.rightLayout)
    }

    class SecViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val lineTopView: View? = view.findViewById(R.id.lineTopView)
        val timeView: TextView? = view.findViewById(R.id.time)
        val titleView: TextView? = view.findViewById(R.id.title)
        val expandableText: ExpandableTextView? = view.findViewById(R.id.etv)
        val imageView: ImageView? = view.findViewById(R.id.img)
        val rightLayout: LinearLayout? = view.findViewById(R.id.rightLayout)
    }
}
