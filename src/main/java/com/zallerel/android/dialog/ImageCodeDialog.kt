/*
 * Shows a centered dialog with an image verification code and collects the typed answer. The
 * layout is inflated and the dialog is built once, during construction. Callers then use show() to
 * open it with an empty input, and setCodeImage to swap in a new picture, for example after
 * onRefresh fires. Submitting empty text only shows a toast; otherwise the dialog closes before
 * onSubmit receives the text.
 */
package com.zallerel.android.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.DialogImgCodeBinding

/**
 * The dialog never loads or checks codes itself; refresh and submit are handed to the listener.
 */
class ImageCodeDialog(context: FragmentActivity,private val listener: ImageCodeListener) {

    private lateinit var dlg: Dialog
    private lateinit var ivCode: ImageView
    private lateinit var etCode: EditText
    
    interface ImageCodeListener{
        fun onSubmit(code: String)
        fun onRefresh()
    }

    init {
        // The lateinit fields are assigned here, so show() and setCodeImage are ready to use once
        // construction finishes.
        initDialog(context)
    }

    private fun initDialog(activity: FragmentActivity) {
        val binding = DialogImgCodeBinding.inflate(LayoutInflater.from(activity), null, false)
        ivCode = binding.ivCode
        etCode = binding.etCode
        
        dlg = DialogUtils.DialogBuilder(activity).addContent(binding)
            .setDefaultMargin()
            .setGravity(Gravity.CENTER)
            .createDefault()
        
        binding.ivClose.setDebouncedClick {
            dlg.dismiss()
        }

        binding.ivRefresh.setDebouncedClick {
            listener.onRefresh()
        }
        
        binding.tvBtn.setDebouncedClick {
            // Only an empty string is rejected, so input made of spaces still reaches onSubmit.
            if(binding.etCode.text.toString().isEmpty()){
                ToastUtils.showShortToast(translate("请输入图形验证码"))
            }else{
                // The dialog is dismissed before the callback, so the listener may call show()
                // again, for example to retry after a wrong code.
                dlg.dismiss()
                listener.onSubmit(binding.etCode.text.toString())
            }
        }
    }

    fun show(){
        // Each reopening clears the previous entry but keeps the last image set by setCodeImage.
        etCode.setText("")
        dlg.show()
    }

    fun setCodeImage(bmp: Bitmap){
        ivCode.setImageBitmap(bmp)
    }

}
