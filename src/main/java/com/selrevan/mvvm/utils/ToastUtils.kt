/*
 * Shows short toasts through one static call that needs no Context from the caller.
 */
package com.selrevan.mvvm.utils

import android.widget.Toast
import com.selrevan.mvvm.App

object ToastUtils {
    /**
     * Shown on the application context, so it can be called from any screen or view model.
     */
    @JvmStatic
    fun showShortToast(msg: String?) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
