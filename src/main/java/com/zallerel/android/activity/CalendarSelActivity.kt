/*
 * Lets the user pick a star filter, a country filter and an image on/off switch for calendar data,
 * then reports the choice back through EventBus when the screen is destroyed. actionStart passes
 * the current choice as intent extras, and initData reads them, sets up two three-column grids and
 * asks the view model to load the calendar. The LiveData observer in initVM prepends a leading
 * entry to each list, marks the entry that matches the incoming choice and fills the adapters.
 * onDestroy posts a SelectionEvent built from the adapters' selected indices.
 */
package com.zallerel.android.activity

import events.SelectionEvent
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.bean.CalendarSelBean
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.adapter.MainCldCountryAdapter
import com.zallerel.android.adapter.MainCldStarAdapter
import com.zallerel.android.databinding.ActivityCalendarSelBinding
import com.zallerel.android.model.MainVM

class CalendarSelActivity : BaseActivity<MainVM, ActivityCalendarSelBinding>() {
    private lateinit var starAdapter: MainCldStarAdapter
    private lateinit var countryAdapter: MainCldCountryAdapter

    /**
     * Starts as true and is overwritten from the imgSel extra. The switch toggles it, and it is
     * sent in the SelectionEvent.
     */
    private var imageSelected: Boolean = true
    /**
     * Holds a list position written as a string, not a star value, because the observer compares
     * it with idx.toString().
     */
    private var selectedStar: String = ""
    private var selectedCountry: String = ""

    private fun initAdapters() {
        starAdapter = MainCldStarAdapter(mContext, ArrayList())
        v.rvStar.layoutManager = GridLayoutManager(mContext, 3)
        v.rvStar.adapter = starAdapter
        // Single-choice selection: storing the index and redrawing the whole list moves the
        // highlight off the item that was selected before.
        starAdapter.setOnItemClickListener { _, position ->
            starAdapter.selectedIndex = position
            starAdapter.notifyDataSetChanged()
        }

        countryAdapter = MainCldCountryAdapter(mContext, ArrayList())
        v.rvCountry.layoutManager = GridLayoutManager(mContext, 3)
        v.rvCountry.adapter = countryAdapter
        countryAdapter.setOnItemClickListener { _, position ->
            countryAdapter.selectedIndex = position
            countryAdapter.notifyDataSetChanged()
        }

        // 图片开关
        v.img.setDebouncedClick {
            imageSelected = !imageSelected
            v.img.setBackgroundResource(if (imageSelected) R.mipmap.ico_switch_on else R.mipmap.ico_switch_off)
        }
    }

    override fun initVM() {
        val data: LiveData<CalendarSelBean> = vm.getCalendarData()
        data.observe(this, { item ->
            if (item.data != null) {
                val obj: CalendarSelBean.DataBean = item.data

                if (!EmptyChecker.isListEmpty(obj.start)) {
                    // A 0 is inserted at the front, so every server item shifts down by one
                    // position. With selectedStar "2", the loop matches idx 2, which is now the
                    // server's second item.
                    obj.start.add(0, 0)
                    for ((idx, d) in obj.start.withIndex()) {
                        if (this.selectedStar == idx.toString()) {
                            starAdapter.selectedIndex = idx
                            break
                        }
                    }
                    starAdapter.replaceData(obj.start)
                }

                if (!EmptyChecker.isListEmpty(obj.country)) {
                    // Countries are matched by text rather than position, so a selectedCountry
                    // equal to the prepended translated entry selects index 0.
                    obj.country.add(0, translate("全部"))
                    for ((idx, d) in obj.country.withIndex()) {
                        if (this.selectedCountry == d.toString()) {
                            countryAdapter.selectedIndex = idx
                            break
                        }
                    }
                    countryAdapter.replaceData(obj.country)
                }
            }
        })
    }

    override fun initData() {
        v.bar.tvBarTitle.text = "筛选设置"

        initAdapters()

        // The extras are read before vm.loadCalendar() is called, so the observer has these values
        // to match against.
        this.selectedStar = intent.getStringExtra("star").toString()
        this.selectedCountry = intent.getStringExtra("country").toString()
        this.imageSelected = intent.getBooleanExtra("imgSel", true)
        v.img.setBackgroundResource(if (imageSelected) R.mipmap.ico_switch_on else R.mipmap.ico_switch_off)

        vm.loadCalendar()
    }

    override fun onDestroy() {
        // Nothing is posted if either list never loaded or has no valid selected index, so the
        // caller keeps its previous filter.
        if (starAdapter.selectedIndex in starAdapter.data.indices &&
            countryAdapter.selectedIndex in countryAdapter.data.indices
        ) {
            EventBus.getDefault().post(
                SelectionEvent(
                    starAdapter.data[starAdapter.selectedIndex],
                    countryAdapter.data[countryAdapter.selectedIndex],
                    imageSelected
                )
            )
        }
        super.onDestroy()
    }

    override fun initClick() {
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context, star: String, country: String, imgSel: Boolean) {
            val intent = Intent(context, CalendarSelActivity::class.java)
            intent.putExtra("star", star)
            intent.putExtra("country", country)
            intent.putExtra("imgSel", imgSel)
            context.startActivity(intent)
        }
    }
}
