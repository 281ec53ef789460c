package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMCollection
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2MessageProvider {
  private const val TAG = "MessageProvider"
  /**
   * The service is looked up once, when the object is first accessed, and reused by every method,
   * so NIMClient must be usable before the first call into this provider.
   */
  private val messageService: V2NIMMessageService = NIMClient.getService(V2NIMMessageService::class.java)

  /**
   * Holds the conversation currently open in the UI; it is set by setChattingId and reset by
   * clearChattingId. Being a field of a singleton object, it is shared by every caller in the
   * process, so only one chatting conversation is tracked at a time.
   */
  private var conversationId: String? = null
  private var chatType: V2NIMConversationType? = null

  @JvmStatic
  fun addMessageListener(listener: V2NIMMessageListener?){
    messageService.addMessageListener(listener)
  }

  @JvmStatic
  fun removeMessageListener(listener: V2NIMMessageListener?){
    messageService.removeMessageListener(listener)
  }

  /**
   * Every callback wrapper below follows one pattern: the SDK success result goes to onSuccess,
   * and an SDK error is split into its code and description for onError. A null callback makes the
   * request fire-and-forget.
   */
  @JvmStatic
  fun addCollection(params: V2NIMAddCollectionParams, callback: FetchCallback<V2NIMCollection>?){
    messageService.addCollection(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun removeCollections(collections: List<V2NIMCollection>, callback: FetchCallback<Void>?){
    // The SDK success callback carries no useful payload here, so onSuccess always receives null,
    // matching the Void type parameter.
    messageService.removeCollections(collections, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getCollectionListByOption(
    option: V2NIMCollectionOption,
    callback: FetchCallback<List<V2NIMCollection>>?){
    messageService.getCollectionListByOption(option, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun cancelMessageAttachmentUpload(message: V2NIMMessage?,callback: FetchCallback<Void>?){
    messageService.cancelMessageAttachmentUpload(message, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun clearHistoryMessage(option: V2NIMClearHistoryMessageOption, callback: FetchCallback<Void>?){
    messageService.clearHistoryMessage(option, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun deleteMessage(message: V2NIMMessage, serverExtension: String?,deleteRemote: Boolean, callback: FetchCallback<Void>?){
    messageService.deleteMessage(message,serverExtension, deleteRemote, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun deleteMessages(
    messages: List<V2NIMMessage>?,
    serverExtension: String?,
    deleteRemote: Boolean,
    callback: FetchCallback<Void>?
  ){
    messageService.deleteMessages(messages, serverExtension, deleteRemote, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }


  @JvmStatic
  fun getP2PMessageReceipt(
    accountId: String?,
    callback: FetchCallback<V2NIMP2PMessageReadReceipt>?){
    messageService.getP2PMessageReceipt(accountId, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getPinMessageList(
    conversationId: String?,
    callback: FetchCallback<List<V2NIMMessagePin>>?){
    messageService.getPinnedMessageList(conversationId,{
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getQuickCommentList(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<Map<String, List<V2NIMMessageQuickComment>>>?){
    messageService.getQuickCommentList(messages, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun insertMessageToLocal(
    message: V2NIMMessage?,
    senderAccountId: String?,
    conversationId: String?,
    createTime: Long,
    callback: FetchCallback<V2NIMMessage>?){
    messageService.insertMessageToLocal(message,senderAccountId, conversationId, createTime, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Synchronous: reads the peer read state known to the SDK for this message without a network
   * round trip through a callback.
   */
  @JvmStatic
  fun isPeerRead(message: V2NIMMessage): Boolean {
    return messageService.isPeerRead(message)
  }

  @JvmStatic
  fun pinMessage(
    message: V2NIMMessage?,
    serverExtension: String?,
    callback: FetchCallback<Void>?){
    messageService.pinMessage(message, serverExtension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun regenAIMessage(
    message: V2NIMMessage?,
    params: V2NIMMessageAIRegenParams?,
    callback: FetchCallback<Void>?){
    messageService.regenAIMessage(message, params, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun stopAIStreamMessage(
    message: V2NIMMessage?,
    param: V2NIMMessageAIStreamStopParams,
    callback: FetchCallback<Void>?){
    messageService.stopAIStreamMessage(message, param, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun sendP2PMessageReceipt(
    message: V2NIMMessage?,
    callback: FetchCallback<Void>?){
    messageService.sendP2PMessageReceipt(message, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun sendTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<Void>?){
    messageService.sendTeamMessageReceipts(messages, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun unpinMessage(
    refer: V2NIMMessageRefer?,
    serverExtension: String?,
    callback: FetchCallback<Void>?){
    messageService.unpinMessage(refer, serverExtension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun updateCollectionExtension(
    collection: V2NIMCollection?,
    extension: String?,
    callback: FetchCallback<V2NIMCollection>?){
    messageService.updateCollectionExtension(collection, extension, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun updateMessageLocalExtension(
    message: V2NIMMessage?,
    localExtension: String?,
    callback: FetchCallback<V2NIMMessage>?){
    messageService.updateMessageLocalExtension(message, localExtension, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun updatePinMessage(
    message: V2NIMMessage?,
    serverExtension: String?,
    callback: FetchCallback<Void>?){
    messageService.updatePinMessage(message, serverExtension, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun voiceToText(
    params: V2NIMVoiceToTextParams,
    callback: FetchCallback<String>?){
    messageService.voiceToText(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun addQuickComment(
    message: V2NIMMessage?,
    index: Long,
    comment: String?,
    config: V2NIMMessageQuickCommentPushConfig?,
    callback: FetchCallback<Void>?){
    messageService.addQuickComment(message, index, comment, config, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun removeQuickComment(
    refer: V2NIMMessageRefer?,
    index: Long,
    comment: String?,
    callback: FetchCallback<Void>?){
    messageService.removeQuickComment(refer, index, comment, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Coroutine form of getMessageListByRefers. Failure never throws: it resumes with a ResultInfo
   * whose data is null, success flag false and an ErrorMsg carrying the SDK code and description,
   * so callers must check the result instead of catching.
   */
  suspend fun getMessageListByRefers(list: List<V2NIMMessageRefer>?): ResultInfo<List<V2NIMMessage>> {
    // suspendCoroutine resumes exactly once, which relies on the SDK invoking only one of the two
    // callbacks per request; a second invocation would throw IllegalStateException.
    return suspendCoroutine { continuation ->
      messageService.getMessageListByRefers(list,
        object : V2NIMSuccessCallback<List<V2NIMMessage>> {
          override fun onSuccess(result: List<V2NIMMessage>) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Coroutine form of getMessageListByIds, with the same failure-as-value contract as
   * getMessageListByRefers.
   */
  suspend fun getMessageListByIds(list: List<String>?): ResultInfo<List<V2NIMMessage>> {
    return suspendCoroutine { continuation ->
      messageService.getMessageListByIds(list,
        object : V2NIMSuccessCallback<List<V2NIMMessage>> {
          override fun onSuccess(result: List<V2NIMMessage>) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }


  /**
   * Coroutine form of getMessageList. The option is logged before the request so the query shows
   * up even if no callback ever fires.
   */
  suspend fun getMessageList(option: V2NIMMessageListOption?): ResultInfo<List<V2NIMMessage>> {
    ALog.d(TAG, "getMessageList: $option")
    return suspendCoroutine { continuation ->
      messageService.getMessageList(option,
        object : V2NIMSuccessCallback<List<V2NIMMessage>> {
          override fun onSuccess(result: List<V2NIMMessage>) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Coroutine form of getPinnedMessageList; the callback variant of the same request is
   * getPinMessageList.
   */
  suspend fun getPinnedMessageList(conversationId: String?): ResultInfo<List<V2NIMMessagePin>> {
    return suspendCoroutine { continuation ->
      messageService.getPinnedMessageList(conversationId,
        object : V2NIMSuccessCallback<List<V2NIMMessagePin>> {
          override fun onSuccess(result: List<V2NIMMessagePin>) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Coroutine form of getTeamMessageReceipts; a null list is passed through to the SDK unchanged.
   */
  suspend fun getTeamMessageReceipts(list: List<V2NIMMessage>?): ResultInfo<List<V2NIMTeamMessageReadReceipt>> {
    return suspendCoroutine { continuation ->
      messageService.getTeamMessageReceipts(list,
        object : V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>> {
          override fun onSuccess(result: List<V2NIMTeamMessageReadReceipt>) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Coroutine form of getTeamMessageReceiptDetail; null message or member set is forwarded as-is
   * and any rejection comes back as a failed ResultInfo.
   */
  suspend fun getTeamMessageReceiptDetail(
    message: V2NIMMessage?,
    memberAccountIds: Set<String>?
  ): ResultInfo<V2NIMTeamMessageReadReceiptDetail> {
    return suspendCoroutine { continuation ->
      messageService.getTeamMessageReceiptDetail(message, memberAccountIds,
        object : V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> {
          override fun onSuccess(result: V2NIMTeamMessageReadReceiptDetail) {
            continuation.resume(ResultInfo(result))
          }
        },
        object : V2NIMFailureCallback {
          override fun onFailure(error: V2NIMError) {
            continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
          }
        })
    }
  }

  /**
   * Records which conversation is on screen and clears its unread count in both the cloud and
   * local conversation services, so neither list keeps a stale badge. Both clear calls pass empty
   * callbacks, so a failure to clear is silently dropped and never reaches the caller.
   */
  fun setChattingId(
    conversationId: String,
    sessionType: V2NIMConversationType
  ) {
    this.chatType = sessionType
    this.conversationId = conversationId
    NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(listOf(conversationId),
      {},
      {})
    NIMClient.getService(V2NIMLocalConversationService::class.java).clearUnreadCountByIds(listOf(conversationId),
      {},
      {})
  }

  fun clearChattingId() {
    // If either field is already null there is no open conversation to clear, so both are reset
    // together and no service call is made; this keeps the pair always null together or set
    // together after this method.
    if (conversationId == null || chatType == null) {
      conversationId = null
      chatType = null
      return
    }
    // Both the cloud and local conversation services are cleared here, as in setChattingId. Unread
    // counts that arrived while the chat was open are zeroed on leaving, and any failure is ignored.
    NIMClient.getService(V2NIMConversationService::class.java)
      .clearUnreadCountByIds(listOf(conversationId), {}, {})
    NIMClient.getService(V2NIMLocalConversationService::class.java)
      .clearUnreadCountByIds(listOf(conversationId), {}, {})
    // The fields are reset only after the clear call is issued, because the call reads
    // conversationId to build its list.
    conversationId = null
    chatType = null
  }

  fun getChattingId(): String? {
    return conversationId
  }

  fun getChattingType(): V2NIMConversationType? {
    return chatType
  }

  @JvmStatic
  fun getMessageListByIds(
    messageClientIds: List<String>,
    callback: FetchCallback<List<V2NIMMessage>>?
  ){
    messageService.getMessageListByIds(messageClientIds, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getMessageListByRefers(
    list: List<V2NIMMessageRefer>?,
    callback: FetchCallback<List<V2NIMMessage>>?){
      messageService.getMessageListByRefers(list, {
        callback?.onSuccess(it)
      }, {
        callback?.onError(it.code, it.desc)
      })
  }

  @JvmStatic
  fun getTeamMessageReceiptDetail(
    message: V2NIMMessage,
    memberAccountIds: Set<String>,
    callback: FetchCallback<V2NIMTeamMessageReadReceiptDetail>?){
    messageService.getTeamMessageReceiptDetail(message, memberAccountIds, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  @JvmStatic
  fun getTeamMessageReceipts(
    messages: List<V2NIMMessage>,
    callback: FetchCallback<List<V2NIMTeamMessageReadReceipt>>?){
    messageService.getTeamMessageReceipts(messages, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * Callback form of getMessageList; it logs the option just like the suspend variant, so both
   * paths trace the same way.
   */
  @JvmStatic
  fun getMessageList(option: V2NIMMessageListOption, callback: FetchCallback<List<V2NIMMessage>>?){
    ALog.d(TAG, "getMessageList: $option")
    messageService.getMessageList(option, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * @param message 消息对象
   * @param conversationId 会话id
   * @param params 发送消息的其它参数
   * @param callback 操作返回
   */
  @JvmStatic
  fun sendMessage(
    message: V2NIMMessage,
    conversationId: String,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult>?
  ) {
    // The progress callback is forwarded unchanged, letting attachment upload progress reach the
    // caller before onSuccess or onError.
    messageService.sendMessage(message,
      conversationId,
      params,
      { callback?.onSuccess(it) },
      { callback?.onError(it.code, it.desc) },
      { callback?.onProgress(it) })
  }

  @JvmStatic
  fun revokeMessage(
    message: V2NIMMessage,
    params: V2NIMMessageRevokeParams?,
    callback: FetchCallback<Void>?){
    messageService.revokeMessage(message, params, {
      callback?.onSuccess(null)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }

  /**
   * @param message 待回复的对象
   * @param replyMessage 消息对象
   * @param params 发送消息的其它参数
   * @param callback 操作返回
   */
  @JvmStatic
  fun replyMessage(
    message: V2NIMMessage,
    replyMessage: V2NIMMessage,
    params: V2NIMSendMessageParams?,
    callback: ProgressFetchCallback<V2NIMSendMessageResult>?
  ) {
    // Sends replyMessage as a reply to message; progress, success and error reach the caller just
    // as they do for sendMessage.
    messageService.replyMessage(message,
      replyMessage,
      params,
      { callback?.onSuccess(it) },
      { callback?.onError(it.code, it.desc) },
      { callback?.onProgress(it) })
  }

  @JvmStatic
  fun searchCloudMessages(
    params: V2NIMMessageSearchParams,
    callback: FetchCallback<List<V2NIMMessage>>?){
    messageService.searchCloudMessages(params, {
      callback?.onSuccess(it)
    }, {
      callback?.onError(it.code, it.desc)
    })
  }
}
