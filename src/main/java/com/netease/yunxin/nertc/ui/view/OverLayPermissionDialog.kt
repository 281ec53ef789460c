/*
 * Shows a centered dialog explaining the overlay permission and forwards taps on its OK view to
 * the caller's listener. The layout is inflated once at construction. onCreate sizes the window
 * and attaches that view. Every show() re-renders the message before displaying, so the text
 * matches the permission state at that moment. Both show and dismiss return early based on
 * isShowing, and catch any Throwable from the framework call.
 */
package com.netease.yunxin.nertc.ui.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.netease.yunxin.nertc.ui.R
import com.netease.yunxin.nertc.ui.floating.FloatingPermission
import com.netease.yunxin.nertc.ui.utils.dip2Px

internal class OverLayPermissionDialog(
    activity: Activity,
    private val clickListener: View.OnClickListener
) : Dialog(activity, R.style.BottomDialogTheme) {

    private var rootView: View =
        LayoutInflater.from(context).inflate(contentLayoutId(), null)

    @LayoutRes
    private fun contentLayoutId(): Int {
        return R.layout.view_overlay_permission_tip_dialog
    }

    private fun renderRootView(view: View?) {
        // A null view leaves the dialog unrendered rather than failing.
        view ?: return
        val okView = view.findViewById<View>(R.id.tv_tip_ok)!!
        val contentView = view.findViewById<TextView>(R.id.tv_tip_content)!!
        // Without float permission the base message is shown; with it, the background variant is
        // shown.
        if (!FloatingPermission.isFloatPermissionValid(context)) {
            contentView.text = context.getString(R.string.ui_dialog_overlay_permission_content)
        } else {
            contentView.text =
                context.getString(R.string.ui_dialog_overlay_permission_content_background)
        }
        okView.setOnClickListener { clickListener.onClick(it) }
    }

    override fun dismiss() {
        // Dismissing a dialog that is not showing does nothing, so repeated calls are harmless.
        if (!isShowing) return
        try {
            super.dismiss()
        } catch (e: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        dialogWindow?.let {
            val view = it.decorView
            // The 20dp side padding on the decor view keeps the MATCH_PARENT width from touching
            // the screen edges.
            view.setPadding(dip2Px(20, context), 0, dip2Px(20, context), 0)
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writing the attributes back is what makes the window apply the gravity and size
            // changes.
            it.attributes = lp
        }

        setContentView(rootView)
        // The back key can cancel the dialog, but touches outside it cannot.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        // Rendering before super.show() refreshes the message on each show, including re-shows
        // after a dismiss.
        renderRootView(rootView)
        try {
            super.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
