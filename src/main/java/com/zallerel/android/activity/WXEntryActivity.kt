/*
 * onCreate makes the IWXAPI with the app id and hands it the launching intent. WeChat's answer
 * comes back through onReq or onResp, and both end the screen. onNewIntent does the same for an
 * open instance that is launched again. The screen shows nothing of its own; it only turns a
 * WeChat answer into an event.
 */
package com.zallerel.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.event.EventMessage
import app.event.EventType
import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.Constants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback screen (the manifest names it <package>.wxapi.WXEntryActivity, as WeChat
 * looks it up): an authorised SendAuth answer posts WECHAT_LOGIN with the code, which
 * LoginActivity (Constants.counter 1) or MainActivity (2) turns into a login; then it closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.wxAppId, false)
        // An intent the API cannot read closes the screen at once, since no callback will follow.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so getIntent returns the newest intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are not handled; the screen just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // A cancelled or denied login, or any other answer type, posts nothing and only closes.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            App.postEvent(EventMessage(EventType.WECHAT_LOGIN, content = resp.code))
        }
        finish()
    }
}
