// Stand-in for the NERTC call kit UI entry: init sets up the in-tree call engine (NERTCVideoCallImpl);
// startSingleCall opens the calling screen, which places the call.
package com.netease.yunxin.nertc.ui

import android.content.Context
import android.content.Intent
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity

object CallKitUI {
    @JvmField
    var init = false

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        val call = NERTCVideoCallImpl.sharedInstance()
        call.setupAppKey(
            context.applicationContext,
            options.rtcAppKey,
            VideoCallOptions(0L, options.rtcSdkOption, false, true)
        )
        call.setTimeOut(options.timeOutMillisecond)
        init = true
    }

    @JvmStatic
    fun destroy() {
        if (!init) {
            return
        }
        NERTCVideoCallImpl.sharedInstance().destroy()
        init = false
    }

    /** Opens the calling screen for a one-to-one call (callType: 1 audio, 2 video). */
    @JvmStatic
    fun startSingleCall(context: Context, calledAccId: String, callType: Int) {
        val intent = Intent(context, P2PCallActivity::class.java)
            .putExtra(P2PCallActivity.EXTRA_CALLED_ACC_ID, calledAccId)
            .putExtra(P2PCallActivity.EXTRA_CALL_TYPE, callType)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
