/*
 * Shows a popup wheel picker over coin dictionary entries and reports the chosen entry, or a
 * dismissal, to a listener. Construction inflates the layout, sets up the wheel and wires the
 * buttons. show then picks a starting row by matching the tag against each entry's val and centers
 * the popup. currentPosition is the shared state: show resets it, the wheel's selection callback
 * updates it, and the sure button reads it.
 */
package com.zallerel.android.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.LangViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.finance.newsapp.R
import com.zallerel.android.bean.GetCoinDictBean
import com.zallerel.android.databinding.PopWheelvewBinding
import dialog.FixedPopupWindow

class WheelViewDialog(context: FragmentActivity, private val listener: OnWheelSelectListener) {

    private lateinit var binding: PopWheelvewBinding
    private lateinit var popup: FixedPopupWindow
    /**
     * Index into items of the row the wheel last reported, starting at 0.
     */
    private var currentPosition = 0
    private var items: List<GetCoinDictBean.DataDTO> = ArrayList()
    @SuppressLint("SetTextI18n")
    private fun initView(context: FragmentActivity) {
        binding = PopWheelvewBinding.inflate(LayoutInflater.from(context),null,false
        ).apply {
            setVariable(1, LangViewModel.getInstance())
            lifecycleOwner = context
        }
        popup=   FixedPopupWindow( binding.root)
        popup.animationStyle = R.style.MenuAnimationFade
        binding.wheelCancel.setDebouncedClick { popup.dismiss() }
        binding.wheelSure.setDebouncedClick {
            popup.dismiss()
            // With an empty list the popup still closes, but onSelect is not called.
            if (items.isNotEmpty())
                listener.onSelect(items[getSelectedIndex()])
        }

        binding.wheel.apply {
            setCyclic(false)
            setItemsVisibleCount(5)
            setLineSpacingMultiplier(3.0f)
            setOnItemSelectedListener {
              try {
                      currentPosition=it
              }catch (e:Exception){
                  LogUtils2.logErrorTagged("csj","setOnItemSelectedListener="+e.message)
              }
            }
        }
        // This runs when the popup closes, and both the cancel and the sure buttons call dismiss,
        // so either one also leads to onDismiss.
        popup.setOnDismissListener {
            listener.onDismiss()
        }
    }

    init {
        initView(context)
    }

    fun getSelectedIndex(): Int {
        return currentPosition
    }

    fun show(tag:String){
        LogUtils2.logErrorTagged("csjj","wheelViewDialog show")
        currentPosition = 0
        // Preselect the item whose value matches the tag
        for (i in items.indices) {
            // Both sides become strings before the comparison, so a numeric val of 3 matches the
            // tag "3". With no match, the wheel opens on row 0.
            if ("" + items[i].`val` == "" + tag) {
                currentPosition = i
                break
            }
        }
        binding.wheel.setCurrentItem(currentPosition)
        popup.showAtCenter(binding.root)
    }
    interface OnWheelSelectListener {
        fun onSelect(bean: GetCoinDictBean.DataDTO?)
        fun onDismiss()
    }
}
