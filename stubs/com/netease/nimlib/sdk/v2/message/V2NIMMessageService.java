// Stand-in for the IM SDK's V2 message service over NIMLocalStore: sent messages go through the IM
// cloud stand-in to the other account or team and reach the message and conversation listeners; AI and
// speech to text fail, and receipts, pins, comments and collections are accepted and come back empty.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2NIMMessageService {
    private static V2NIMError noCloud() {
        return new V2NIMError(NIMLocalStore.NO_CLOUD, "not available on this device");
    }

    /** Runs a cloud operation and reports it to the callbacks. */
    private static void run(Runnable op, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        try {
            op.run();
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
            return;
        }
        success.onSuccess(null);
    }

    public void addMessageListener(V2NIMMessageListener listener) {
        NIMLocalStore.observe(NIMLocalStore.messageListeners, listener, true);
    }

    public void removeMessageListener(V2NIMMessageListener listener) {
        NIMLocalStore.observe(NIMLocalStore.messageListeners, listener, false);
    }

    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                            V2NIMProgressCallback progress) {
        try {
            NIMLocalStore.send(message, conversationId, null, 0, true);
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
            return;
        }
        if (progress != null) {
            // Progress is reported only once here, as 100; the SDK reports attachment upload
            // progress as the upload goes on.
            progress.onProgress(100);
        }
        success.onSuccess(new V2NIMSendMessageResult(message));
    }

    public void replyMessage(V2NIMMessage message, V2NIMMessage replyMessage, V2NIMSendMessageParams params,
                             V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                             V2NIMProgressCallback progress) {
        sendMessage(replyMessage, message.getConversationId(), params, success, failure, progress);
    }

    public void insertMessageToLocal(V2NIMMessage message, String senderAccountId, String conversationId,
                                     long createTime, V2NIMSuccessCallback<V2NIMMessage> success,
                                     V2NIMFailureCallback failure) {
        try {
            success.onSuccess(NIMLocalStore.send(message, conversationId, senderAccountId, createTime, false));
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
        }
    }

    public void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams params,
                              V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        run(() -> NIMLocalStore.deleteMessages(Collections.singletonList(message)), success, failure);
    }

    public void deleteMessage(V2NIMMessage message, String serverExtension, boolean onlyDeleteLocal,
                              V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        run(() -> NIMLocalStore.deleteMessages(Collections.singletonList(message)), success, failure);
    }

    public void deleteMessages(List<V2NIMMessage> messages, String serverExtension, boolean onlyDeleteLocal,
                               V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        run(() -> NIMLocalStore.deleteMessages(messages == null ? new ArrayList<>() : messages), success, failure);
    }

    public void clearHistoryMessage(V2NIMClearHistoryMessageOption option, V2NIMSuccessCallback<Void> success,
                                    V2NIMFailureCallback failure) {
        run(() -> NIMLocalStore.clearHistory(option.getConversationId()), success, failure);
    }

    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                               V2NIMFailureCallback failure) {
        try {
            success.onSuccess(NIMLocalStore.messages(option == null ? null : option.getConversationId()));
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
        }
    }

    public void getMessageListByIds(List<String> messageClientIds, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                                    V2NIMFailureCallback failure) {
        try {
            success.onSuccess(NIMLocalStore.messagesByIds(messageClientIds));
        } catch (NIMLocalStore.CloudError e) {
            failure.onFailure(e.error());
        }
    }

    /**
     * Always an empty list here; the SDK looks up the messages the refers point to.
     */
    public void getMessageListByRefers(List<V2NIMMessageRefer> refers, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                                       V2NIMFailureCallback failure) {
        success.onSuccess(new ArrayList<>());
    }

    /**
     * Always empty here; the SDK searches the messages on its server.
     */
    public void searchCloudMessages(V2NIMMessageSearchParams params, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                                    V2NIMFailureCallback failure) {
        success.onSuccess(new ArrayList<>());
    }

    public void updateMessageLocalExtension(V2NIMMessage message, String localExtension,
                                            V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        message.setLocalExtension(localExtension);
        success.onSuccess(message);
    }

    public void cancelMessageAttachmentUpload(V2NIMMessage message, V2NIMSuccessCallback<Void> success,
                                              V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    /**
     * Always false here; the SDK tells from the read receipts whether the peer has read the
     * message.
     */
    public boolean isPeerRead(V2NIMMessage message) {
        return false;
    }

    /**
     * The receipt is accepted but never sent here; the SDK sends a read receipt to the peer.
     */
    public void sendP2PMessageReceipt(V2NIMMessage message, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void getP2PMessageReceipt(String conversationId, V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt> success,
                                     V2NIMFailureCallback failure) {
        success.onSuccess(new V2NIMP2PMessageReadReceipt());
    }

    public void sendTeamMessageReceipts(List<V2NIMMessage> messages, V2NIMSuccessCallback<Void> success,
                                        V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void getTeamMessageReceipts(List<V2NIMMessage> messages,
                                       V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>> success,
                                       V2NIMFailureCallback failure) {
        success.onSuccess(new ArrayList<>());
    }

    public void getTeamMessageReceiptDetail(V2NIMMessage message, Set<String> memberAccountIds,
                                            V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> success,
                                            V2NIMFailureCallback failure) {
        success.onSuccess(new V2NIMTeamMessageReadReceiptDetail());
    }

    /**
     * Pin calls here succeed without keeping any pin, so getPinnedMessageList stays empty; the SDK
     * stores the pins and lists them.
     */
    public void pinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success,
                           V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void unpinMessage(V2NIMMessageRefer refer, String serverExtension, V2NIMSuccessCallback<Void> success,
                             V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void updatePinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success,
                                 V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void getPinnedMessageList(String conversationId, V2NIMSuccessCallback<List<V2NIMMessagePin>> success,
                                     V2NIMFailureCallback failure) {
        success.onSuccess(new ArrayList<>());
    }

    /**
     * Quick comments here succeed without being stored, so getQuickCommentList gives an empty map;
     * the SDK keeps the comments and returns them.
     */
    public void addQuickComment(V2NIMMessage message, long index, String serverExtension,
                                V2NIMMessageQuickCommentPushConfig pushConfig, V2NIMSuccessCallback<Void> success,
                                V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void removeQuickComment(V2NIMMessageRefer refer, long index, String serverExtension,
                                   V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        success.onSuccess(null);
    }

    public void getQuickCommentList(List<V2NIMMessage> messages,
                                    V2NIMSuccessCallback<Map<String, List<V2NIMMessageQuickComment>>> success,
                                    V2NIMFailureCallback failure) {
        success.onSuccess(new HashMap<>());
    }

    /**
     * This returns a new empty collection and keeps nothing; the SDK saves the collection with the
     * contents of the params.
     */
    public void addCollection(V2NIMAddCollectionParams params, V2NIMSuccessCallback<V2NIMCollection> success,
                              V2NIMFailureCallback failure) {
        success.onSuccess(new V2NIMCollection());
    }

    public void removeCollections(List<V2NIMCollection> collections, V2NIMSuccessCallback<Integer> success,
                                  V2NIMFailureCallback failure) {
        success.onSuccess(collections == null ? 0 : collections.size());
    }

    public void updateCollectionExtension(V2NIMCollection collection, String serverExtension,
                                          V2NIMSuccessCallback<V2NIMCollection> success, V2NIMFailureCallback failure) {
        success.onSuccess(collection);
    }

    public void getCollectionListByOption(V2NIMCollectionOption option,
                                          V2NIMSuccessCallback<List<V2NIMCollection>> success,
                                          V2NIMFailureCallback failure) {
        success.onSuccess(new ArrayList<>());
    }

    /**
     * Always fails here; the SDK turns the voice message into text on its server.
     */
    public void voiceToText(V2NIMVoiceToTextParams params, V2NIMSuccessCallback<String> success,
                            V2NIMFailureCallback failure) {
        failure.onFailure(noCloud());
    }

    public void regenAIMessage(V2NIMMessage message, V2NIMMessageAIRegenParams params,
                               V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        failure.onFailure(noCloud());
    }

    public void stopAIStreamMessage(V2NIMMessage message, V2NIMMessageAIStreamStopParams params,
                                    V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        failure.onFailure(noCloud());
    }
}
