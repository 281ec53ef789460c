/*
 * Builds a text-color ColorStateList from up to five data-binding color attributes, and a color of
 * zero means the attribute is unset. A first pass counts the non-zero colors to size the arrays. A
 * second pass fills them in a fixed priority order: pressed, selected, checked, focused, then
 * normal. Any failure is logged rather than thrown.
 */
package binding.theme

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.selrevan.mvvm.utils.LogUtils2

object TextColorAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["color_pressed", "color_selected", "color_checked", "color_focused", "color_normal"],
        requireAll = false
    )
    fun adaptTextColor(
        view: View,
        colorPressed: Int,
        colorSelected: Int,
        colorChecked: Int,
        colorFocused: Int,
        colorNormal: Int,
    ) {
        // Counting first keeps the arrays exactly full; for example, only pressed and normal set
        // gives size 2, with normal at index 1. A transparent color (0) cannot be expressed here.
        var size = 0
        if (colorPressed != 0) size++
        if (colorSelected != 0) size++
        if (colorChecked != 0) size++
        if (colorFocused != 0) size++
        if (colorNormal != 0) size++

        try {
            val states = arrayOfNulls<IntArray>(size)
            val color = IntArray(size)
            var index = 0
            // ColorStateList picks the first entry whose states match, so this order decides
            // priority; normal's empty state set matches every state and must stay last.
            if (colorPressed != 0) {
                color[index] = colorPressed
                states[index] = intArrayOf(android.R.attr.state_pressed) //设置点击颜色
                index++
            }
            if (colorSelected != 0) {
                color[index] = colorSelected
                states[index] = intArrayOf(android.R.attr.state_selected) //设置选中颜色
                index++
            }
            if (colorChecked != 0) {
                color[index] = colorChecked
                states[index] = intArrayOf(android.R.attr.state_checked)//一般是CheckBox、RadioButton这样继承了Checkable的View
                index++
            }
            if (colorFocused != 0) {
                color[index] = colorFocused
                states[index] = intArrayOf(android.R.attr.state_focused)//获取到焦点时的颜色
                index++
            }
            if (colorNormal != 0) {
                color[index] = colorNormal
                states[index] = intArrayOf()//获取默认颜色，这里states为空集合[]
            }
            val colorStateList = ColorStateList(states, color)
            (view as TextView).setTextColor(colorStateList)
        } catch (e: Exception) {
            // Also catches the cast failing when the bound view is not a TextView.
            LogUtils2.logError("adaptTextColor error = ${e.message}")
        }
    }
}
