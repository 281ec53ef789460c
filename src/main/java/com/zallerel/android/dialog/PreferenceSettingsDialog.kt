/*
 * Shows a bottom-anchored settings dialog with a fade animation, a one-title tab indicator and
 * four option rows that pick a text size level from 0 to 3. Construction inflates the binding,
 * routes the row clicks to onClick, builds the dialog and indicator, and highlights the stored
 * level without restarting. A row tap calls selectTab with isRestart true. That saves the level,
 * dismisses the dialog, finishes every activity in ActivityStack and starts MainActivity. Tapping
 * a tab title moves the indicator line and calls switchPage, which toggles between two content
 * panels.
 */
package com.zallerel.android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.databinding.DialogSetBinding
import com.zallerel.android.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The class is its own click listener, so one onClick sorts the four rows by view id.
 */
class PreferenceSettingsDialog(context: FragmentActivity) : View.OnClickListener {
    private lateinit var jv: DialogSetBinding
    private lateinit var dlg: Dialog
    /**
     * Assigned in initDialog before setupIndicator and selectTab run, because both read it for
     * colors and for starting activities.
     */
    private lateinit var context: FragmentActivity
    /**
     * The list has one entry, so the adapter's getCount returns 1 and only index 0 gets a title
     * view.
     */
    private val tabTitles: List<String> = listOf(translate("偏好设置"))

    init {
        initDialog(context)
    }

    @SuppressLint("SetTextI18n")
    private fun initDialog(activity: FragmentActivity) {
        // This must come first: the property is still unset until here, and the later steps in
        // this method depend on it.
        this.context = activity
        val from = LayoutInflater.from(activity)
        jv = DialogSetBinding.inflate(from, null, false)

        /** 点击事件 */
        jv.run {
            // All four rows share one listener; onClick maps each id to a level.
            barLayout1.setOnClickListener(this@PreferenceSettingsDialog)
            barLayout2.setOnClickListener(this@PreferenceSettingsDialog)
            barLayout3.setOnClickListener(this@PreferenceSettingsDialog)
            barLayout4.setOnClickListener(this@PreferenceSettingsDialog)
        }

        /** dialog */
        dlg = DialogUtils.DialogBuilder(activity)
            .addContent(jv)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .createDefault()

        // The window is nullable, so the animation style is set only if the dialog has one.
        val window = dlg.window
        val attributes = window?.attributes
        attributes?.windowAnimations = R.style.MenuAnimationFade

        setupIndicator(tabTitles)
        // Passing false only syncs the highlights to the saved level, so opening the dialog
        // neither writes the preference nor restarts the app.
        selectTab(PreferenceUtils.getTextSizeLevel(), false)
    }

    /**
     * 初始化标签指示器
     */
    private fun setupIndicator(list: List<String>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ScaleTransitionPagerTitleView(context)
                pagerTitleView.normalColor = ContextCompat.getColor(context, R.color.gray_9)
                pagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.blue_txt)
                pagerTitleView.text = list[index]
                pagerTitleView.textSize = 18F
                pagerTitleView.minScale = 0.88F

                // No pager is bound in this code, so a title tap drives the indicator by hand:
                // onPageSelected marks the index, onPageScrolled with offset 0 snaps the line
                // under it, and switchPage swaps the panel.
                pagerTitleView.setOnClickListener {
                    jv.indicator.onPageSelected(index)
                    jv.indicator.onPageScrolled(index, 0.0f, 0)
                    switchPage(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = 5F
                // Dimension resources are converted to pixels as floats; with MODE_EXACTLY the
                // line keeps this fixed width rather than the title's width.
                indicator.lineWidth = AppUtils.getDimensionPx(context, R.dimen.dp_16).toFloat()
                indicator.lineHeight = AppUtils.getDimensionPx(context, R.dimen.dp_2).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(context, R.color.yellow_line))
                return indicator
            }
        }
        jv.indicator.navigator = commonNavigator
    }

    /**
     * Index 0..3 maps to barLayout1..barLayout4; the same value is what gets written to
     * PreferenceUtils.textSizeLevel.
     */
    fun selectTab(index: Int, isRestart: Boolean = true) {
        // For index 2, only barImg3 is shown and only barTxt3 turns app_blue; the others get
        // black60. Any value outside 0..3 hides all four marks and greys all four labels.
        with(jv) {
            when (index) {
                0 -> {
                    // INVISIBLE rather than GONE keeps each mark's space, so the rows do not shift
                    // when the selection changes.
                    barImg1.visibility = View.VISIBLE
                    barImg2.visibility = View.INVISIBLE
                    barImg3.visibility = View.INVISIBLE
                    barImg4.visibility = View.INVISIBLE
                }

                1 -> {
                    barImg1.visibility = View.INVISIBLE
                    barImg2.visibility = View.VISIBLE
                    barImg3.visibility = View.INVISIBLE
                    barImg4.visibility = View.INVISIBLE
                }

                2 -> {
                    barImg1.visibility = View.INVISIBLE
                    barImg2.visibility = View.INVISIBLE
                    barImg3.visibility = View.VISIBLE
                    barImg4.visibility = View.INVISIBLE
                }

                3 -> {
                    barImg1.visibility = View.INVISIBLE
                    barImg2.visibility = View.INVISIBLE
                    barImg3.visibility = View.INVISIBLE
                    barImg4.visibility = View.VISIBLE
                }

                else -> {
                    barImg1.visibility = View.INVISIBLE
                    barImg2.visibility = View.INVISIBLE
                    barImg3.visibility = View.INVISIBLE
                    barImg4.visibility = View.INVISIBLE
                }
            }

            barTxt1.setTextColor(
                if (index == 0) context.resources.getColor(R.color.app_blue)
                else context.resources.getColor(R.color.black60)
            )
            barTxt2.setTextColor(
                if (index == 1) context.resources.getColor(R.color.app_blue)
                else context.resources.getColor(R.color.black60)
            )
            barTxt3.setTextColor(
                if (index == 2) context.resources.getColor(R.color.app_blue)
                else context.resources.getColor(R.color.black60)
            )
            barTxt4.setTextColor(
                if (index == 3) context.resources.getColor(R.color.app_blue)
                else context.resources.getColor(R.color.black60)
            )

            // The order matters. The level is saved first. Then the dialog closes, every tracked
            // activity is finished, and MainActivity is started from this activity's context.
            if (isRestart) {
                // 重启APP
                PreferenceUtils.setTextSizeLevel(index)
                dlg.dismiss()
                ActivityStack.getInstance().finishAll()
                with(NavigationHelper) {
                    context.startActivity(Intent(context, MainActivity::class.java))
                }
            }
        }
    }

    /**
     * Type 0 shows phszLayout and 1 shows pdszLayout; any other value hides both, because each
     * panel is GONE unless its own type matches.
     */
    fun switchPage(type: Int) {
        with(jv) {
            phszLayout.visibility = if (type == 0) View.VISIBLE else View.GONE
            pdszLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * The highlights are not refreshed here; they keep the state set during construction or by the
     * last selectTab call.
     */
    fun show() {
        dlg.show()
    }

    /**
     * Each row uses the default isRestart true, so tapping even the level already selected saves
     * it and restarts. Ids not listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.barLayout1 -> selectTab(0)
            R.id.barLayout2 -> selectTab(1)
            R.id.barLayout3 -> selectTab(2)
            R.id.barLayout4 -> selectTab(3)
        }
    }
}
