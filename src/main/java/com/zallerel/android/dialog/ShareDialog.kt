/*
 * Shows a bottom share sheet and passes each share-target tap to a single View.OnClickListener.
 * The tapped layout is handed to the listener so it can tell the three targets apart by view.
 */
package com.zallerel.android.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.utils.DialogUtils
import com.finance.newsapp.R
import com.zallerel.android.databinding.DialogShareBinding

class ShareDialog(context: FragmentActivity, listener: View.OnClickListener) {

    private lateinit var dlg: Dialog
    /**
     * This field is not reassigned anywhere in the class, so the safe calls below always reach the
     * constructor's listener.
     */
    private var listener: View.OnClickListener? = listener

    init {
        setupDialog(context)
    }

    private fun setupDialog(context: FragmentActivity) {
        val inflater = LayoutInflater.from(context)
        val jv = DialogShareBinding.inflate(inflater, null, false)

        dlg = DialogUtils.DialogBuilder(context)
            .addContent(jv)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            .createDefault()

        dlg.window?.attributes?.windowAnimations = R.style.MenuAnimationFade

        // None of the three target handlers dismisses the sheet; within this class only cancel
        // calls dismiss, so closing after a share is left to the listener.
        jv.shareWxLayout.setDebouncedClick {
            listener?.onClick(jv.shareWxLayout)
        }

        jv.sharePyqLayout.setDebouncedClick {
            listener?.onClick(jv.sharePyqLayout)
        }

        jv.copyLayout.setDebouncedClick {
            listener?.onClick(jv.copyLayout)
        }

        jv.cancel.setDebouncedClick {
            dlg.dismiss()
        }
    }

    /**
     * Shows the same Dialog instance each time, since it is built only once in init.
     */
    fun show() {
        dlg.show()
    }
}
