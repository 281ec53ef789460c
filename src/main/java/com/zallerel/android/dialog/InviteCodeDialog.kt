/*
 * Builds a centered dialog with a code field, a close icon and a confirm button, and passes a
 * non-empty entered code to the caller's listener. The constructor builds the dialog through
 * initView, so show only displays it and can be called right after construction.
 */
package com.zallerel.android.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.DialogInviteCodeBinding

class InviteCodeDialog(context: FragmentActivity,private val listener: InviteCodeListener) {

    private fun initView(context: FragmentActivity) {
        val binding = DialogInviteCodeBinding.inflate(LayoutInflater.from(context),null,false)

        dialog = DialogUtils.DialogBuilder(context)
            .addContent(binding)
            .setDefaultMargin()
            .setGravity(Gravity.CENTER)
            .createDefault()

        binding.ivClose.setDebouncedClick {
            dialog.dismiss()
        }
        binding.tvBtn.setDebouncedClick {
            val code=binding.etCode.text.toString()
            // Only a truly empty field is rejected here, so a code made of spaces passes and
            // reaches the listener unchanged.
            if (code.isEmpty()){
                ToastUtils.showShortToast(translate("请输入邀请码"))
                return@setDebouncedClick
            }
            // The dialog closes before onConfirm runs, so the listener sees it already dismissed.
            dialog.dismiss()
            listener.onConfirm(code)
        }
    }

    private lateinit var dialog:Dialog
    init {
        initView(context)
    }
    fun show(){
        dialog.show()
    }
    interface InviteCodeListener {
        fun onConfirm(code:String)
    }
}
