package com.netease.yunxin.kit.corekit.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PluginAction<T> @JvmOverloads constructor(
    val action: String,
    var title: String,
    @DrawableRes var icon: Int,
    var actionClickListener: OnClickListener<T>? = null,
    var bean: T?,
    @StringRes var titleRes: Int = 0
) {

    interface OnClickListener<T> {
        /**
         * @param view view clicked by user
         * @param bean anything provided by provider, can be null
         */
        fun onClick(view: View, bean: T?)
    }
}
