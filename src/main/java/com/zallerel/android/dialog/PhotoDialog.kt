/*
 * Shows a bottom sheet of photo-source choices and forwards the user's pick to the
 * PhotoActionListener given at construction. The sheet is built once in init, opened with show(),
 * and closed with dismiss() or by its own cancel and empty views.
 */
package com.zallerel.android.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.utils.DialogUtils
import com.finance.newsapp.R
import com.zallerel.android.databinding.DialogPhotoBinding

/**
 * 图片选项
 */
class PhotoDialog(context: FragmentActivity, listener: PhotoActionListener) {

    private lateinit var dlg: Dialog
    private var listener: PhotoActionListener? = listener

    init {
        setupDialog(context)
    }

    private fun setupDialog(context: FragmentActivity) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogPhotoBinding.inflate(inflater, null, false)

        dlg = DialogUtils.DialogBuilder(context)
            .addContent(binding)
            .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            .createDefault()

        dlg.window?.attributes?.windowAnimations = R.style.MenuAnimationFade

        // Unlike the album choice, the camera choice does not dismiss the sheet here, so it stays
        // open unless the listener or caller closes it.
        binding.paizhao.setDebouncedClick {
            listener?.onCamera()
        }

        binding.xiangce.setDebouncedClick {
            // The sheet is dismissed before onAlbum is called, so it is already closing when the
            // listener runs.
            dlg.dismiss()
            listener?.onAlbum()
        }

        binding.quxiao.setDebouncedClick {
            dlg.dismiss()
        }

        // Tapping emptyView closes the sheet just as cancel does.
        binding.emptyView.setDebouncedClick {
            dlg.dismiss()
        }
    }

    /**
     * The isShowing check makes a call on an already closed sheet do nothing.
     */
    fun dismiss() {
        if (dlg.isShowing) {
            dlg.dismiss()
        }
    }

    fun show() {
        dlg.show()
    }

    interface PhotoActionListener {
        fun onCamera()
        fun onAlbum()
    }
}
