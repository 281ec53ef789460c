/*
 * Gives a RecyclerView holder for the item view a public data binding, v.
 */
package com.selrevan.mvvm.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(val v: ViewDataBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
}
