/*
 * Binds a star-level filter row from integer levels. Index 0 shows a translated text label. Every
 * other index shows five star images colored by the item's value. The row at selectedIndex gets an
 * app_blue background tint and the rest get white. bindItem passes each row to bindStarItem.
 */
package com.zallerel.android.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.databinding.ItemMainSelStarBinding
import java.util.ArrayList

class MainCldStarAdapter(context: FragmentActivity, datas: ArrayList<Int>) :
    BaseAdapter<ItemMainSelStarBinding, Int>(
        context, datas
    ) {
    /**
     * Starts at 0, so the text row at index 0 is highlighted at first.
     */
    var selectedIndex = 0

    fun bindStarItem(
        v: ItemMainSelStarBinding, item: Int, i: Int
    ) {

        // Any exception thrown while binding is caught and dropped, and the row keeps whatever was
        // set before it.
        try {

            val selColor: Int =
                if (selectedIndex == i) context.resources.getColor(R.color.app_blue) else Color.WHITE
            v.ll0.backgroundTintList = ColorStateList.valueOf(selColor)

            // At index 0 the item value is ignored, and the star strip is hidden in favor of the
            // label.
            if (i == 0) {
                v.tv.text = translate("全部")
                v.tv.visibility = View.VISIBLE
                v.ll.visibility = View.GONE
                v.tv.setTextColor(if (selectedIndex == 0) Color.WHITE else context.resources.getColor(
                    R.color.gray_3
                )
                )
            } else {
                v.tv.visibility = View.GONE
                v.ll.visibility = View.VISIBLE

                // Traced for iv1 to iv5: item 1 gives yellow, gray, gray, gray, gray. Item 2 gives
                // yellow, yellow, gray, gray, gray. Item 3 gives red, red, red, gray, gray. Item 4
                // gives four red and one gray. Any other value gives five red.
                if (item == 1 || item == 2) {
                    v.iv1.setBackgroundResource(R.mipmap.icon_xx_yellow)
                } else {
                    v.iv1.setBackgroundResource(R.mipmap.icon_xx_red)
                }

                if (item == 1) {
                    v.iv2.setBackgroundResource(R.mipmap.icon_xx_gray)
                } else if (item == 2) {
                    v.iv2.setBackgroundResource(R.mipmap.icon_xx_yellow)
                } else {
                    v.iv2.setBackgroundResource(R.mipmap.icon_xx_red)
                }

                if (item == 1 || item == 2) {
                    v.iv3.setBackgroundResource(R.mipmap.icon_xx_gray)
                } else {
                    v.iv3.setBackgroundResource(R.mipmap.icon_xx_red)
                }

                if (item == 1 || item == 2 || item == 3) {
                    v.iv4.setBackgroundResource(R.mipmap.icon_xx_gray)
                } else {
                    v.iv4.setBackgroundResource(R.mipmap.icon_xx_red)
                }

                if (item == 1 || item == 2 || item == 3 || item == 4) {
                    v.iv5.setBackgroundResource(R.mipmap.icon_xx_gray)
                } else {
                    v.iv5.setBackgroundResource(R.mipmap.icon_xx_red)
                }
            }

        } catch (e: java.lang.Exception) {
        }

    }

    override fun bindItem(binding: ItemMainSelStarBinding, item: Int, i: Int) {
        bindStarItem(binding as ItemMainSelStarBinding, item, i)
    }
}
