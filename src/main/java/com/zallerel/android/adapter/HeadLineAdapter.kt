/*
 * Builds one mixed news list out of three kinds of rows: headline groups, an optional image
 * carousel and plain news items. The show_type of each item decides its row kind: setData and
 * addData write it, getItemViewType reads it, and onCreateViewHolder and onBindViewHolder use the
 * result to pick the binding and the holder. A headline group binds a nested vertical list, the
 * carousel is rebuilt from carouselList, and a plain row shows its title, time, source and
 * thumbnail. Every row opens NewsDetailActivity with its item's id when tapped.
 */
package com.zallerel.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.activity.NewsDetailActivity
import com.zallerel.android.bean.HeadLineData
import com.zallerel.android.bean.IndexNewsCategoryBean
import com.zallerel.android.databinding.ItemHeadLine1Binding
import com.zallerel.android.databinding.ItemHeadLine2Binding
import com.zallerel.android.databinding.ItemHeadLine3Binding
import app.ui.view.setDebouncedClick

class HeadLineAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row kinds: TYPE_FIRST is a headline group (show_type 1), TYPE_SECOND is the carousel
     * (show_type 2), and TYPE_THREE is every other item, which setData and addData mark as 3.
     */
    private val TYPE_FIRST = 1
    private val TYPE_SECOND = 2
    private val TYPE_THREE = 3

    /**
     * After setData this is the same list object the caller passed in, so the added headline and
     * banner entries also appear in the caller's list.
     */
    private var dataList: ArrayList<HeadLineData.DataDTO> = ArrayList<HeadLineData.DataDTO>()


    private var bannerImages: MutableList<String?>? = ArrayList<String?>()
    /**
     * Only setData assigns this, and only when dataDTO is non-null. bindBanner reads it with !!,
     * and it runs only for the banner row, which setData adds only when this list is non-empty.
     */
    private var carouselList: MutableList<IndexNewsCategoryBean.DataDTO.CarouselDTO>? = null

    /**
     * Newlines are stripped from each carousel image URL. With two or more images the frame uses
     * ratio 0.430, shows indicator dots, loops and turns every 4000 ms; turning starts only if it
     * is not already running, so a rebind does not restart it. One image gets ratio 0.383, no dots
     * and no looping.
     */
    private fun bindBanner(binding: ItemHeadLine2Binding?) {
        if (bannerImages != null) bannerImages!!.clear()
        for (carouselDTO in carouselList!!) {
            if (bannerImages != null) bannerImages!!.add(carouselDTO.getImage().replace("\n", ""))
        }
        binding!!.bannerLayout.setVisibility(View.VISIBLE)
        binding!!.bannerLayout.setRatio(if (bannerImages!!.size > 1) 0.430f else 0.383f)

        binding!!.banner.setup(context, R.layout.ymsh_2022_include_viewpager, 20)

        binding!!.banner.setPages({ ImageBannerHolder() }, bannerImages)
        binding!!.banner.setPageIndicator(
            intArrayOf(
                R.drawable.ymsh_2021_ic_page_indicator,
                R.drawable.ymsh_2021_ic_page_indicator_focused
            )
        )
        if (bannerImages!!.size > 1) {
            binding!!.banner.setPointViewVisible(true)
            if (!binding!!.banner.isTurning()) {
                binding!!.banner.startTurning(4000L)
            }
            binding!!.banner.setCanLoop(true)
        } else {
            binding!!.banner.setPointViewVisible(false)
            binding!!.banner.setCanLoop(false)
        }
    }

    /**
     * The banner is put at index 0 first and the headlines are then added in front of it, so the
     * order is headlines, banner, news. Example: 2 headlines, a non-empty carousel and 5 news
     * items give positions 0–1 for headlines, 2 for the banner and 3–7 for news, 8 rows in all.
     */
    fun setData(
        contactList: ArrayList<HeadLineData.DataDTO>,
        dataDTO: IndexNewsCategoryBean.DataDTO?
    ) {
        for (i in contactList.indices) {
            contactList.get(i)!!.show_type = 3
        }
        dataList = contactList


        if (dataDTO != null) {
            carouselList = dataDTO.carousel
            if (!EmptyChecker.isListEmpty(carouselList)) {
                val banner: HeadLineData.DataDTO = HeadLineData.DataDTO()
                banner.show_type = 2
                dataList.add(0, banner)
            }

            val headlineTitles = ArrayList<HeadLineData.DataDTO>()
            if (!EmptyChecker.isListEmpty(dataDTO!!.headline)) {
                for (i in dataDTO!!.headline!!.indices) {
                    val childList: IndexNewsCategoryBean.DataDTO.HeadlineDTO = dataDTO.headline[i]
                    val titleBean: HeadLineData.DataDTO = HeadLineData.DataDTO()
                    titleBean.id = childList.id
                    titleBean.title = childList.title
                    titleBean.list = childList.list
                    titleBean.show_type = 1
                    headlineTitles.add(titleBean)
                }
                dataList.addAll(0, headlineTitles)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * This must map view types the same way getItemViewType does, because onBindViewHolder casts
     * the holder by that type. TYPE_FIRST uses the ItemHeadLine3 binding and TYPE_THREE uses
     * ItemHeadLine1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FIRST) {
            val firstBanding: ItemHeadLine3Binding =
                ItemHeadLine3Binding.inflate(LayoutInflater.from(context), null, false)
            return FirstViewHolder(firstBanding)
        } else if (viewType == TYPE_SECOND) {
            val banding: ItemHeadLine2Binding =
                ItemHeadLine2Binding.inflate(LayoutInflater.from(context), null, false)
            return SecViewHolder(banding)
        } else {
            val binding: ItemHeadLine1Binding =
                ItemHeadLine1Binding.inflate(LayoutInflater.from(context), null, false)
            return ThreeViewHolder(binding)
        }
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Null or empty input changes nothing. Otherwise the items are marked as plain rows and added
     * after the existing ones, so the headlines and banner stay at the top.
     */
    fun addData(contactList: List<HeadLineData.DataDTO>?) {
        if (!contactList.isNullOrEmpty()) {
            for (i in contactList.indices) {
                contactList.get(i)!!.show_type = 3
            }
            dataList.addAll(contactList)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (dataList.get(position)!!.show_type == 1) {
            return TYPE_FIRST
        } else if (dataList.get(position)!!.show_type == 2) {
            return TYPE_SECOND
        } else {
            return TYPE_THREE
        }
    }

    /**
     * A headline group gets a new layout manager and nested NewsItemAdapter on each bind, so a
     * recycled holder never keeps another group's list. The click handler is also set again on
     * each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mContactItem: HeadLineData.DataDTO? = dataList.get(position)
        val type: Int = getItemViewType(position)
        if (type == TYPE_FIRST) {
            val binding: ItemHeadLine3Binding? = (holder as FirstViewHolder).view
            binding!!.title.text = "        " + mContactItem!!.title
            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter: NewsItemAdapter = NewsItemAdapter()
            binding.list.adapter = adapter
            adapter.setNewData(mContactItem.list)
        } else if (type == TYPE_SECOND) {
            val binding: ItemHeadLine2Binding = (holder as SecViewHolder).view
            bindBanner(binding)
        } else if (type == TYPE_THREE) {
            val binding: ItemHeadLine1Binding? = (holder as ThreeViewHolder).view
            binding!!.title.text = mContactItem!!.title
            binding.publishTime.text = mContactItem.publish_time
            binding.source.text = mContactItem.source

            AppUtils.loadImageWithPlaceholder(
                context,
                mContactItem.thumb_img,
                R.mipmap.ic_placeholder,
                binding.thumbImg
            )
        }


        holder.itemView.setDebouncedClick {
            NewsDetailActivity.actionStart(getContext(), mContactItem!!.id.toString())
        }
    }

    class FirstViewHolder(inflate: ItemHeadLine3Binding) :
        RecyclerView.ViewHolder(inflate.root) {
        lateinit var view: ItemHeadLine3Binding

        init {
            view = inflate
        }
    }

    class SecViewHolder(inflate: ItemHeadLine2Binding) :
        RecyclerView.ViewHolder(inflate.root) {
        lateinit var view: ItemHeadLine2Binding

        init {
            view = inflate
        }
    }

    class ThreeViewHolder(inflate: ItemHeadLine1Binding) :
        RecyclerView.ViewHolder(inflate.root) {
        lateinit var view: ItemHeadLine1Binding

        init {
            view = inflate
        }
    }

}
