/*
 * Passes AI user listing, AI listener registration and proxied AI model calls straight to
 * AIServiceProvider, adding no state or logic.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.provider.AIServiceProvider

object AIRepo {

  @JvmStatic
  fun getAIUserList(callback: FetchCallback<List<V2NIMAIUser>>) {
    AIServiceProvider.getAIUserList(callback)
  }

  @JvmStatic
  fun addAIListener(listener: V2NIMAIListener) {
    AIServiceProvider.addAIListener(listener)
  }

  @JvmStatic
  fun removeAIListener(listener: V2NIMAIListener) {
    AIServiceProvider.removeAIListener(listener)
  }

  @JvmStatic
  fun proxyAIModelCall(params: V2NIMProxyAIModelCallParams, callback: FetchCallback<Void>) {
    AIServiceProvider.proxyAIModelCall(params, callback)
  }

  /**
   * Stops a streamed model call through the provider's stopAIModelStreamCall.
   */
  @JvmStatic
  fun stopProxyAIModelCall(
    params: V2NIMAIModelStreamCallStopParams,
    callback: FetchCallback<Void>,
  ) {
    AIServiceProvider.stopAIModelStreamCall(params, callback)
  }
}
