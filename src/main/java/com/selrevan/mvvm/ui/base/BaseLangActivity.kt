/*
 * Replaces the activity's base context with one whose configuration carries the locale for the
 * saved language before any resource is read.
 */
package com.selrevan.mvvm.ui.base

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.PreferenceUtils

/**
 * A plain activity shown in the saved language, as BaseActivity is, for screens without a view
 * model (the IM conversation list).
 */
open class BaseLangActivity : FragmentActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The configuration AppUtils.applyLocale builds is turned into a context, and that context
        // is wrapped and passed on as the activity's base.
        super.attachBaseContext(ContextWrapper(newBase.createConfigurationContext(AppUtils.applyLocale(newBase, PreferenceUtils.getLanguage2()))))
    }
}
