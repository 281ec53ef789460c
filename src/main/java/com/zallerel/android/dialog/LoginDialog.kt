/*
 * Builds a bottom-anchored login sheet whose login button only proceeds once an agreement checkbox
 * is ticked. With the box unticked, the button opens a ProtocolDialog instead, and that dialog's
 * click callback ticks the box. All views and dialogs are created once in init, so the lateinit
 * fields are set before any click handler can run.
 */
package com.zallerel.android.dialog

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.DialogUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.LoginActivity
import com.zallerel.android.databinding.DialogLoginYjBinding

class LoginDialog(context: FragmentActivity) {

    private lateinit var loginDlg: Dialog
    private lateinit var jv: DialogLoginYjBinding
    private lateinit var dlg: ProtocolDialog

    init {
        setupDialog(context)
    }

    private fun setupDialog(context: FragmentActivity) {
        val inflater = LayoutInflater.from(context)
        jv = DialogLoginYjBinding.inflate(inflater, null, false)

        loginDlg = DialogUtils.DialogBuilder(context)
            .addContent(jv)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            .createDefault()

        // The window can be null, in which case the fade animation is skipped without error.
        loginDlg.window?.attributes?.windowAnimations = R.style.MenuAnimationFade

        // Whichever view ProtocolDialog reports through this listener, the result is the same:
        // checkAgreement ticks the box.
        dlg = ProtocolDialog(context, View.OnClickListener { v -> checkAgreement(v) })

        val startContent = translate("我已阅读并同意移动")

        jv.tvRegisYinsi.text = Html.fromHtml(startContent)

        jv.tvLogin.setDebouncedClick {

            // If the box is unticked, the handler shows the protocol dialog and returns without
            // reaching doLogin.
            if (!jv.checkBox.isChecked) {
                dlg.show()
                return@setDebouncedClick
            }
            doLogin()
        }

        jv.tvOther.setDebouncedClick {
            // The sheet is dismissed before LoginActivity starts, so it is closed rather than left
            // open behind the new screen.
            loginDlg.dismiss()
            NavigationHelper.startActivity<LoginActivity>(context)
        }
        jv.dlgClose.setDebouncedClick {
            loginDlg.dismiss()
        }
    }

    private fun checkAgreement(v : View) {
        jv.checkBox.isChecked = true
    }

    private fun doLogin() {
    }

}
