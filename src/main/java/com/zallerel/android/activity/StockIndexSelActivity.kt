/*
 * Loads a JSON list of indicator entries from an app asset on a background thread, then shows them
 * on a wheel picker with the title and content of the chosen entry. initWheel runs on the UI
 * thread only when the list is non-empty, and it starts at the entry whose type matches the
 * incoming "code" extra. pos tracks the current selection and is updated as the wheel moves.
 * Confirming returns the chosen type as the "code" result unless it is "Volume", and either button
 * closes the screen.
 */
package com.zallerel.android.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selrevan.mvvm.ui.base.BaseBindActivity
import com.finance.newsapp.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallerel.android.adapter.ListWheelAdapter
import com.zallerel.android.bean.StockIndexSelBean
import com.zallerel.android.databinding.ActivityStockIndexSelBinding
import com.zallerel.android.util.BeanCache
import app.ui.view.setDebouncedClick
import kotlin.concurrent.thread

class StockIndexSelActivity : BaseBindActivity<ActivityStockIndexSelBinding>() {

    private var items: List<StockIndexSelBean> = mutableListOf()
    /**
     * Index into items of the entry shown; it stays 0 when no type matches the incoming code.
     */
    var pos = 0

    override fun getLayoutId(): Int =
        R.layout.activity_stock_index_sel

    override fun initClick() {
        v.cancel.setDebouncedClick { finish() }
        v.sure.setDebouncedClick {
            // Choosing "Volume" closes the screen without setting a result, so the caller gets no
            // RESULT_OK for it.
            if (items[pos].type != "Volume") {
                setResult(RESULT_OK, Intent().putExtra("code", items[pos].type))
            }
            finish()
        }
    }

    override fun initData() {
        thread {
            val json = BeanCache.readAsset(mContext,"JKStockDetailsIndicatorSelectionTxt.txt")
            items = Gson().fromJson(json,object : TypeToken<List<StockIndexSelBean>>() {}.type)
            if (items.isNotEmpty())
                // Views are touched only on the main thread, and an empty list never shows the
                // wheel layout.
                runOnUiThread { initWheel() }
        }
    }

    private fun initWheel() {
        v.rl.visibility = View.VISIBLE
        val code = intent.getStringExtra("code")
        val arrayList = ArrayList<String>()
        for (i in items.indices) {
            // If several entries share the code, the last match wins because the loop keeps
            // overwriting pos.
            if (items[i].type == code)
                pos = i
            arrayList.add(items[i].type)
        }
        v.tvTitle.text=code
        v.keys.text = items[pos].title
        v.values.text = items[pos].content
        v.wheel.setCyclic(false)
        v.wheel.adapter = ListWheelAdapter(arrayList)
        v.wheel.currentItem = pos
        v.wheel.setOnItemSelectedListener { index -> showItem(index) }
    }

    /**
     * pos changes only after both texts are set, so an index outside items leaves pos as it was.
     */
    private fun showItem(i: Int) {
        try {
            v.keys.text = items[i].title
            v.values.text = items[i].content
            pos = i
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun actionStart(activity: Activity, code:String) {

            val intent = Intent(activity, StockIndexSelActivity::class.java )
                .putExtra("code", code)
            // The caller's onActivityResult sees request code 101 together with the "code" extra.
            activity.startActivityForResult(intent,101)

        }
    }

}
