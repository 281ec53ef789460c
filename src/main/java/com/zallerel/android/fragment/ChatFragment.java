/*
 * Displays and drives a live room's chat panel on top of the NIM SDK. When a user token is stored,
 * it logs in with the saved account, enters the room passed to setRoomInfo, and then registers
 * observers for messages, send status, room status and kick-out. Received text, custom-type and
 * notification messages feed the single chatBeans list, which is handed to ChatAdapter after each
 * change. The atBottom flag, updated by the scroll listener, decides whether new messages
 * auto-scroll or are counted in unreadBeans behind a tappable "new messages" bar. The input box
 * turns typed or picked emoji into ImageSpans, and two transition scenes alternate between an
 * announcement card and a default layout on a five-second timer.
 */
package com.zallerel.android.fragment;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.selrevan.mvvm.utils.SceneTransition;
import com.selrevan.mvvm.utils.ToastUtils;
import com.finance.newsapp.R;
import com.zallerel.android.adapter.ChatAdapter;
import com.zallerel.android.adapter.SimpleTextWatcher;
import com.zallerel.android.bean.ChatBean;
import com.zallerel.android.databinding.FragmentChatBinding;
import com.zallerel.android.model.ZhiBoVM;
import com.zallerel.android.util.DebugLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomRecallAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;


import org.json.JSONException;
import org.json.JSONObject;

import static com.selrevan.mvvm.lang.LangKt.translate;

/**
 * Fragment bound to ZhiBoVM and FragmentChatBinding. It handles its own clicks for the unread bar,
 * the emoji toggle and the two scene buttons. roomId, liveName and announcementText come only from
 * setRoomInfo, and initScenes already reads announcementText, so setRoomInfo is expected to run
 * before initData.
 */
public class ChatFragment
        extends BaseFragment<ZhiBoVM, FragmentChatBinding> implements View.OnClickListener {

    /**
     * Tracks whether the emoji picker is open. showImg flips it, while focusing the input or
     * touching the list clears it. While it is true, losing input focus does not bring back
     * showImg's hidden siblings.
     */
    private boolean emojiPickerShown = false;
    /**
     * Room to enter and send to, set by setRoomInfo. onRoomStatusChanged also compares against it
     * to drop events for other rooms.
     */
    private String roomId = "";
    /**
     * Filled from preferences in login2, then used for login, for the view-model callback, and by
     * containsAccount to tell whether a notification targets this user.
     */
    private String account = "";
    private String token = "";
    /**
     * Built in initViewListeners and passed to emojiPickerView.show each time the picker opens.
     */
    private IEmojiSelectedListener emojiListener;
    private String logTag = "ChatFragmentLog";
    private Scene defaultScene;
    private Scene adScene;
    private SceneTransition sceneTransition;
    /**
     * Re-entry guard for the text watcher. It is set to false just before the watcher writes the
     * spanned text back. The callbacks fired by that write then see false: onTextChanged skips
     * recording, and afterTextChanged flips the flag back to true and returns without scanning
     * again.
     */
    private boolean ignoreTextChange = true;
    /**
     * Single backing list for ChatAdapter. Appends, recalls and sent messages all mutate it, then
     * call setNewData with the same list.
     */
    private ArrayList<ChatBean> chatBeans = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * Bound to the looper of the thread that constructs the fragment. It runs the delayed scrolls
     * and the announcement hide timer.
     */
    private Handler mainHandler = new Handler();
    /**
     * Kept as one instance so the cardLayout click can cancel the pending five-second switch with
     * removeCallbacks.
     */
    private Runnable hideAdRunnable = () -> showDefaultScene();
    /**
     * Recomputed only in onScrolled and false until the first scroll. scrollToBottom refuses to
     * move the list while it is false.
     */
    private boolean atBottom = false;
    /**
     * Only the size of this list is read. Each message appended while not at bottom adds an empty
     * placeholder, and reaching the bottom clears it.
     */
    private ArrayList<ChatBean> unreadBeans = new ArrayList<>();
    private String userName = "";

    /**
     * Main-looper handler used only for the delayed showEmojiPicker post.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private String liveName;
    private String announcementText;

    /**
     * Opening calls show on the picker at once and makes it VISIBLE 100 ms later through
     * uiHandler. Closing sets it GONE immediately.
     */
    public void toggleEmojiPicker(boolean show) {
        if (show) {
            uiHandler.postDelayed(this::showEmojiPicker, 100);
            binding.emojiPickerView.show(emojiListener);
        } else {
            binding.emojiPickerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void lazyInit() {

    }

    /**
     * Order matters here. initViewListeners builds emojiListener before the picker can open, and
     * initChatList creates chatAdapter before any observer can deliver messages. Login, and
     * therefore room entry and all chat observers, happens only when a user token is stored, so
     * without one the panel shows but joins nothing.
     */
    @Override
    public void initData() {
        initLikeViews();
        initViewListeners();
        initChatList();
        initScenes();
        initInputWatcher();
        if (!EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {
            login2();
        }
    }

    private void initViewListeners() {
        binding.noReadMsgLayout.setOnClickListener(this);
        binding.showImg.setOnClickListener(this);
        emojiListener = new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String emoji) {
                Editable editable = binding.inputEt.getText();
                // The picker reports its delete key as the "/DEL" string. It is replayed as a DEL
                // key-down on the input, so the EditText removes the character or span before the
                // cursor itself.
                if (emoji.equals("/DEL")) {
                    binding.inputEt.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int selectionStart = binding.inputEt.getSelectionStart();
                    int selectionEnd = binding.inputEt.getSelectionEnd();
                    // A negative start (no cursor) is treated as 0. For a cursor at 5 with no
                    // selection, replace(5, 5, emoji) inserts the emoji text at 5, and the text
                    // watcher then turns it into an image.
                    if (selectionStart < 0) {
                        selectionStart = 0;
                    }
                    editable.replace(selectionStart, selectionEnd, emoji);
                }
            }

            @Override
            public void onEmojiSendClick() {
                sendTextMessage();
            }
        };
    }

    private void initInputWatcher() {
        binding.inputEt.setOnClickListener(v -> {
            scrollToBottom();
        });
        // Gaining focus closes the picker, shows showImg, hides zwView and dzLayout, and may
        // scroll to the latest message. Losing focus restores that layout only if the picker is
        // not open, because opening the picker also takes the keyboard away.
        binding.inputEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                emojiPickerShown = false;
                toggleEmojiPicker(false);
                binding.showImg.setVisibility(View.VISIBLE);
                binding.zwView.setVisibility(View.GONE);
                binding.dzLayout.setVisibility(View.GONE);
                scrollToBottom();
            } else {
                if (!emojiPickerShown) {
                    binding.showImg.setVisibility(View.GONE);
                    binding.zwView.setVisibility(View.VISIBLE);
                    binding.dzLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // onTextChanged records where the last edit inserted text and how many characters it
        // added. afterTextChanged rescans only that range for emoji codes and, if any span was
        // added, writes the spanned copy back with the cursor moved to the end.
        binding.inputEt.addTextChangedListener(new SimpleTextWatcher() {

            private int textStart;
            private int textCount;

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (!ignoreTextChange) {
                    ignoreTextChange = true;
                    return;
                }
                // update content with Emoji
                SpannableString string = new SpannableString(editable);
                // For example, pasting a 7-character emoji code at index 3 gives textStart 3 and
                // textCount 7, so only characters 3 to 10 are matched.
                if (applyEmojiSpans(getContext(), string, textStart, textCount)) {
                    ignoreTextChange = false;
                    binding.inputEt.setText(string);
                    binding.inputEt.setSelection(string.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!ignoreTextChange) {
                    return;
                }
                textStart = start;
                textCount = count;
            }
        });
        // Handles only IME_ACTION_SEND; returning false for other actions leaves them to the
        // default handling.
        binding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });
    }

    /**
     * Both scenes swap layouts inside viewOne1. The announcement scene shows first and is replaced
     * by the default scene after 5000 ms unless the card is tapped.
     */
    private void initScenes() {
        defaultScene = Scene.getSceneForLayout(binding.viewOne1, R.layout.layout_scene1,
                getActivity());
        adScene = Scene.getSceneForLayout(binding.viewOne1, R.layout.layout_scene2,
                getActivity());
        sceneTransition = new SceneTransition();
        showAdScene();
        mainHandler.postDelayed(hideAdRunnable, 5000);
    }

    private void initLikeViews() {
        // The six drawable slots all get the same icon, so every floating like looks alike; the ax
        // view does the same with its own icon.
        binding.dzLikeView.setLikeDrawables(R.drawable.chat_dz, R.drawable.chat_dz,
                R.drawable.chat_dz, R.drawable.chat_dz, R.drawable.chat_dz, R.drawable.chat_dz);
        binding.dzImg.setOnClickListener(this::onDzLikeClick);
        binding.axLikeView.setLikeDrawables(R.drawable.chat_ax, R.drawable.chat_ax, R.drawable.chat_ax,
                R.drawable.chat_ax, R.drawable.chat_ax, R.drawable.chat_ax);
        binding.axImg.setOnClickListener(this::onAxLikeClick);
    }

    /**
     * The adapter starts with null data and shows a full-size empty view, since -1 is
     * MATCH_PARENT, until the first setNewData.
     */
    private void initChatList() {
        binding.chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatAdapter = new ChatAdapter(R.layout.item_chat, null);
        binding.chatList.setAdapter(chatAdapter);
        View view = getLayoutInflater().inflate(R.layout.layout_empty, null,
                false);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        chatAdapter.setEmptyView(view);
        // The touch handler returns false, so the RecyclerView still scrolls after the input state
        // is reset.
        binding.chatList.setOnTouchListener(this::onChatListTouch);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the bottom counts as having read everything: the unread placeholders
                // are dropped and the bar is hidden.
                atBottom = AppUtils.isAtBottom(recyclerView);
                DebugLog.log(logTag, "visBottom === " + atBottom);
                if (atBottom) {
                    unreadBeans.clear();
                    binding.noReadMsgLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initVM() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inputEt:
                emojiPickerShown = false;
                toggleEmojiPicker(emojiPickerShown);
                scrollToBottom();
                break;
            // Toggles the picker, hides the keyboard, and scrolls to the latest message only when
            // already at the bottom.
            case R.id.showImg:
                emojiPickerShown = !emojiPickerShown;
                toggleEmojiPicker(emojiPickerShown);
                AppUtils.hideKeyboard(binding.inputEt);
                scrollToBottom();
                break;
            // The unread bar scrolls to the last message regardless of atBottom. The scroll
            // listener then clears the count when the bottom is reached.
            case R.id.noReadMsgLayout:
                scrollToNewMessages();
                break;
            // Tapping the announcement card closes it early and cancels the pending timer, so the
            // default scene is not applied again later.
            case R.id.cardLayout:
                showDefaultScene();
                mainHandler.removeCallbacks(hideAdRunnable);
                break;
            // Reopens the announcement and restarts a five-second auto-hide.
            case R.id.ggImg:
                showAdScene();
                mainHandler.postDelayed(hideAdRunnable, 5000);
                break;
        }
    }

    private void showEmojiPicker() {
        binding.emojiPickerView.setVisibility(View.VISIBLE);
    }

    /**
     * Matches EmojiManager's pattern only inside text[start, start + count) and shifts each match
     * back by start. For text "ab[x]" with start 2 and count 3, a match at 0..3 of the slice gets
     * a span at 2..5. Matches without a drawable are skipped. Count 0 or a range past the end
     * returns false without scanning, and the result is true only if at least one span was set.
     */
    public static boolean applyEmojiSpans(Context context, SpannableString text, int start,
                                          int count) {
        boolean hasEmoji = false;
        if (count > 0 && text.length() >= start + count) {
            CharSequence sequence = text.subSequence(start, start + count);
            Matcher matcher = EmojiManager.getPattern().matcher(sequence);
            while (matcher.find()) {
                int emojiStart = start + matcher.start();
                int emojiEnd = start + matcher.end();
                CharSequence src = text.subSequence(emojiStart, emojiEnd);
                Drawable drawable = loadEmojiDrawable(
                        context, src.toString(), 0.4f);
                if (drawable != null) {
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                    text.setSpan(span, emojiStart, emojiEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasEmoji = true;
                }
            }
        }
        return hasEmoji;
    }

    /**
     * Returns null for names EmojiManager has no drawable for. Otherwise the bounds are the
     * intrinsic size times scale, truncated; a 60x60 drawable at 0.4 becomes 24x24.
     */
    private static Drawable loadEmojiDrawable(Context context, String name, float scale) {
        Drawable d = EmojiManager.getDrawable(context, name);
        if (d == null) {
            return null;
        }
        int width = (int) (d.getIntrinsicWidth() * scale);
        int height = (int) (d.getIntrinsicHeight() * scale);
        d.setBounds(0, 0, width, height);
        return d;
    }


    /**
     * Leaves the configured room first, then every chat room in any mode.
     */
    private void exitRooms() {
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        NIMClient.getService(ChatRoomService.class).exitChatRooms(ChatRoomModeEnum.ALL);
    }

    /**
     * Binding may already be cleared, so the like animations are cancelled only when it exists.
     * The room is exited, then the four chat-room observers are unregistered by passing false with
     * the same instances that were registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.dzLikeView.cancelAnimations();
            binding.axLikeView.cancelAnimations();
        }
        exitRooms();
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeMsgStatus(msgStatusObserver, false);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(receiveMsgObserver, false);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeOnlineStatus(onlineStatusObserver, false);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeKickOutEvent(kickOutObserver, false);
    }

    /**
     * Reads the stored account, token and nickname (masked through maskPhoneNumber), and
     * subscribes to auth online and sync status. It then logs in. Only a successful login enters
     * the room and registers the room observers, so none of those observer fields are set before
     * that.
     */
    private void login2() {
        account = (String) PreferenceUtils.INSTANCE.getValue(Constants.accountIdKey, "");
        token = (String) PreferenceUtils.INSTANCE.getValue(Constants.yxTokenKey, "");
        userName = AppUtils.maskPhoneNumber(PreferenceUtils.INSTANCE.getUserNickname());
        DebugLog.log(logTag, "account = " + account + "   userName = " + userName);
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(this::onLoginStatus, true);
        NIMClient.getService(AuthServiceObserver.class)
                .observeLoginSyncDataStatus(this::onLoginSyncStatus, true);
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        DebugLog.log(logTag, "login = login success");
                        enterChatRoom();
                        registerOnlineStatusObserver();
                        registerKickOutObserver();
                        registerReceiveObserver();
                        registerMsgStatusObserver();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Code 302 gets its own toast; every other failure code shows a generic
                        // failure toast.
                        if (code == 302) {
                            ToastUtils.INSTANCE.showShortToast(translate("账号密码错误"));
                        } else {
                            ToastUtils.INSTANCE.showShortToast(translate("登录失败"));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DebugLog.log(logTag, "login = onException  " + exception.getMessage());
                    }
                };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /**
     * Despite its name, this mostly acts on the notification rather than describing it. Handled
     * types return "", and only unlisted types return attachment.toString(); the caller ignores
     * the result anyway. Blacklisting, kicking and room close finish the activity when this
     * account is among the targets. Mute changes only toast for this user, while whole-room mute
     * changes toast for everyone.
     */
    public String getNotificationText(ChatRoomNotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }
        String result = "";
        ArrayList<String> targets = attachment.getTargets();
        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                DebugLog.log(logTag, "getNotificationText: 欢迎" + targets + "进入直播间");
                break;
            case ChatRoomMemberExit:
                DebugLog.log(logTag, "getNotificationText: " + targets + "离开了直播间");
                break;
            case ChatRoomMemberBlackAdd:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被拉黑"));
                    getActivity().finish();
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被管理员拉入黑名单");
                break;
            case ChatRoomMemberBlackRemove:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被管理员解除拉黑"));
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被管理员解除拉黑");
                break;
            case ChatRoomMemberMuteAdd:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被禁言"));
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被管理员禁言");
                break;
            case ChatRoomMemberMuteRemove:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被解除禁言"));
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被管理员解除禁言");
                break;
            case ChatRoomManagerAdd:
                DebugLog.log(logTag, "getNotificationText: " + targets + "被任命管理员身份");
                break;
            case ChatRoomManagerRemove:
                DebugLog.log(logTag, "getNotificationText: " + targets + "被解除管理员身份");
                break;
            case ChatRoomCommonAdd:
                DebugLog.log(logTag, "getNotificationText: " + targets + "被设为普通成员");
                break;
            case ChatRoomCommonRemove:
                DebugLog.log(logTag, "getNotificationText: " + targets + "被取消普通成员");
                break;
            case ChatRoomClose:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("直播已关闭"));
                    getActivity().finish();
                }
                DebugLog.log(logTag, "getNotificationText: 直播间被关闭");
                break;
            case ChatRoomInfoUpdated:
                DebugLog.log(logTag, "getNotificationText: 直播间信息已更新");
                break;
            case ChatRoomMemberKicked:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被t出房间"));
                    getActivity().finish();
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被踢出直播间");
                break;
            case ChatRoomMemberTempMuteAdd:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被临时禁言"));
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被临时禁言");
                break;
            case ChatRoomMemberTempMuteRemove:
                if (containsAccount(targets)) {
                    ToastUtils.INSTANCE.showShortToast(translate("你已被解除临时禁言"));
                }
                DebugLog.log(logTag, "getNotificationText: " + targets + "被解除临时禁言");
                break;
            case ChatRoomMyRoomRoleUpdated:
                DebugLog.log(logTag, "getNotificationText: " + targets + "更新了自己的角色信息");
                break;
            case ChatRoomQueueChange:
                DebugLog.log(logTag, "getNotificationText: 麦序队列中有变更");
                break;
            case ChatRoomRoomMuted:
                ToastUtils.INSTANCE.showShortToast(translate("全体禁言，管理员可发言"));
                DebugLog.log(logTag, "getNotificationText: 全体禁言，管理员可发言");
                break;
            case ChatRoomRoomDeMuted:
                ToastUtils.INSTANCE.showShortToast(translate("解除全体禁言"));
                DebugLog.log(logTag, "getNotificationText: 解除全体禁言");
                break;
            case ChatRoomQueueBatchChange:
                DebugLog.log(logTag, "getNotificationText: 批量变更");
                break;
            // Removes at most the first bean whose id equals the recalled message's uuid, then
            // refreshes the adapter. The cast relies on recall notifications carrying a
            // ChatRoomRecallAttachment.
            case ChatRoomRecall:
                DebugLog.log(logTag, "getNotificationText: 撤回消息  == " + ((ChatRoomRecallAttachment) attachment).getMsgUuid());
                for (int i = 0; i < chatBeans.size(); i++) {
                    if (chatBeans.get(i).getMsgId().equals(((ChatRoomRecallAttachment) attachment).getMsgUuid())) {
                        chatBeans.remove(i);
                        break;
                    }
                }
                chatAdapter.setNewData(chatBeans);
                break;
            default:
                result = attachment.toString();
                break;
        }
        return result;
    }

    /**
     * Handles one delivered batch. Messages of type typeOfValue(100) carry their text in a
     * "content" field of the attachment JSON. Other messages with non-empty content become plain
     * text beans, and empty-content ones go to getNotificationText. The adapter is refreshed once
     * per batch, not per message, and the unread bar is updated from the running placeholder
     * count.
     */
    private void onMessagesReceived(List<ChatRoomMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (ChatRoomMessage message : messages) {
            DebugLog.log(logTag,
                    "【receiveMsg】 " + "nick = " + message.getChatRoomMessageExtension().getSenderNick() +
                            "  avatar = " + message.getChatRoomMessageExtension().getSenderAvatar() + " receiveMsg = " + message.getContent());
            DebugLog.log(logTag, MsgTypeEnum.typeOfValue(100) + "");
            if (message.getMsgType() == MsgTypeEnum.typeOfValue(100)) {
                String str = message.getAttachStr();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.has("content")) {
                        // Html.fromHtml renders the markup, and concatenating with "" keeps only
                        // its plain characters, so no styling reaches the bean. The last ChatBean
                        // argument is true only for this custom type.
                        String content = "" + jsonObject.getString("content");
                        String text = "" + Html.fromHtml(content);
                        chatBeans.add(new ChatBean(message.getUuid(),
                                message.getChatRoomMessageExtension().getSenderNick(),
                                message.getChatRoomMessageExtension().getSenderAvatar(),
                                text, 0, true));
                        if (!atBottom) {
                            // Each appended message while scrolled up adds one placeholder. With 2
                            // already unread and 3 more arriving, the bar reads 5.
                            unreadBeans.add(new ChatBean());
                        }
                    }
                } catch (JSONException e) {
                    // A bad JSON payload skips just that message; the rest of the batch still
                    // runs.
                    DebugLog.log(logTag, "receiveMsg: 自定义消息报错 = " + e.getMessage());
                }
            } else {
                // The second check is redundant: "" + null gives "null", which is not empty. Only
                // a truly empty content string reaches the notification path, where attachments
                // of any other type are ignored.
                if ("".equals("" + message.getContent()) || message.getContent() == null) {
                    ChatRoomNotificationAttachment attachment =
                            message.getAttachment() instanceof ChatRoomNotificationAttachment
                                    ? (ChatRoomNotificationAttachment) message.getAttachment() : null;
                    getNotificationText(attachment);
                } else {
                    // The fifth ChatBean argument is 0 for received messages here and 1 for this
                    // user's own confirmed messages in onMsgStatusChanged.
                    chatBeans.add(new ChatBean(message.getUuid(),
                            message.getChatRoomMessageExtension().getSenderNick(),
                            message.getChatRoomMessageExtension().getSenderAvatar(),
                            message.getContent(), 0, false));
                    if (!atBottom) {
                        unreadBeans.add(new ChatBean());
                    }
                }
            }
        }
        chatAdapter.setNewData(chatBeans);
        if (unreadBeans.size() > 0) {
            binding.noReadMsgLayout.setVisibility(View.VISIBLE);
            binding.noReadMsgTxt.setText(unreadBeans.size() + translate("条新消息"));
        } else {
            binding.noReadMsgLayout.setVisibility(View.GONE);
        }
        // Moves the list only if the user was already at the bottom; otherwise the unread bar
        // stays up.
        scrollToBottom();
    }

    /**
     * Concatenating with "" keeps null nick or avatar values from being passed as null. Only
     * result code 200 is treated as entered; other codes are just logged.
     */
    private void enterChatRoom() {
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick("" + userName);
        data.setAvatar("" + PreferenceUtils.INSTANCE.getUserAvatar());
        data.setLoginAuthType(0);
        data.setLoginExt("设置登录自定义字段");
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(data, 1)
                .setCallback(
                        new RequestCallbackWrapper<EnterChatRoomResultData>() {
                            @Override
                            public void onResult(
                                    int code, EnterChatRoomResultData result, Throwable exception) {
                                DebugLog.log(logTag, "code = " + code + "   result = " + result +
                                        "   exception = " + exception);
                                if (code == 200) {
                                    onRoomEntered();
                                }
                            }
                        });
    }

    /**
     * Reports the entry to the view model with the live name and account, each turned into a
     * string.
     */
    private void onRoomEntered() {
        viewModel.enterCallback("" + liveName, "" + account);
    }

    /**
     * 监听在线状态
     */
    private void registerOnlineStatusObserver() {
        // Stored in a field so onDestroy can unregister the same instance.
        onlineStatusObserver = (status) -> onRoomStatusChanged(status);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
    }

    /**
     * Events for any other room are ignored. For this room, status changes are only logged and the
     * UI does not change.
     */
    private void onRoomStatusChanged(ChatRoomStatusChangeData status) {
        DebugLog.log(logTag, "linkStatus" + "  roomId = " + status.roomId + "   " + roomId);
        if (!status.roomId.equals(roomId)) {
            return;
        }
        StatusCode statusCode = status.status;
        if (statusCode == StatusCode.CONNECTING) {
            DebugLog.log(logTag, "linkStatus" + " = " + "连接中");
        } else if (statusCode == StatusCode.LOGINING) {
            DebugLog.log(logTag, "linkStatus" + " = " + "登录中");
        } else if (statusCode == StatusCode.LOGINED) {
            DebugLog.log(logTag, "linkStatus" + " = " + "已登陆");
        } else if (statusCode == StatusCode.UNLOGIN) {
            DebugLog.log(logTag, "linkStatus" + " = " + "登出的状态");
        } else if (statusCode == StatusCode.NET_BROKEN) {
            DebugLog.log(logTag, "linkStatus" + " = " + "当前网络不可用");
        } else if (statusCode == StatusCode.KICKOUT) {
            DebugLog.log(logTag, "linkStatus" + " = " + "直播间关闭");
        }
    }

    /**
     * 监听被踢事件
     */
    private void registerKickOutObserver() {
        kickOutObserver = (Observer<ChatRoomKickOutEvent>) (event) ->
                onKickOut(event);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeKickOutEvent(kickOutObserver, true);
    }

    /**
     * Matches the reason by enum name. An invalid room closes the screen and posts the home
     * refresh action on the default EventBus. Manager kicks and blacklisting also close the
     * screen. Conflict logins and ILLEGAL_STAT do nothing.
     */
    private void onKickOut(ChatRoomKickOutEvent event) {
        DebugLog.log(logTag, "kickOutListener == " + event.getReason().name() + "   " + event.getReason().getValue());
        String reason = event.getReason().name();
        if (reason.equals("CHAT_ROOM_INVALID")) {
            ToastUtils.INSTANCE.showShortToast(translate("直播已关闭"));
            getActivity().finish();
            EventBus.getDefault().post(Constants.homeNotifyRefreshAction);
        } else if (reason.equals("KICK_OUT_BY_MANAGER")) {
            //被踢出房间
            ToastUtils.INSTANCE.showShortToast(translate("你已被t出房间"));
            getActivity().finish();
        } else if (reason.equals("KICK_OUT_BY_CONFLICT_LOGIN")) {
            //其它端登录了被踢
        } else if (reason.equals("ILLEGAL_STAT")) {
        } else if (reason.equals("BE_BLACKLISTED")) {//被拉黑
            ToastUtils.INSTANCE.showShortToast(translate("你已被拉黑"));
            getActivity().finish();
        }
    }

    /**
     * 注册观察者
     */
    private void registerReceiveObserver() {
        // Each delivered batch goes straight to onMessagesReceived; the lambda is kept for
        // unregistering.
        receiveMsgObserver = (List<ChatRoomMessage> message) ->
                onMessagesReceived(message);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(receiveMsgObserver, true);
    }

    private void registerMsgStatusObserver() {
        msgStatusObserver = (Observer<ChatRoomMessage>) (ChatRoomMessage message) ->
                onMsgStatusChanged(message);
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeMsgStatus(msgStatusObserver, true);
    }

    /**
     * Sync progress is only logged.
     */
    private void onLoginSyncStatus(LoginSyncStatus status) {
        if (status == LoginSyncStatus.BEGIN_SYNC) {
            DebugLog.log(logTag, "login = login sync data begin");
        } else if (status == LoginSyncStatus.SYNC_COMPLETED) {
            DebugLog.log(logTag, "login = login sync data completed");
        }
    }

    /**
     * Only logs when the SDK reports it will not log in again by itself; the user is not sent
     * anywhere.
     */
    private void onLoginStatus(StatusCode code) {
        String desc = code.getDesc();
        if (code.wontAutoLogin()) {
            DebugLog.log(logTag, "login = " + "被踢出、账号被禁用、密码错误等情况，自动登录失败，需要返回到登录界面进行重新登录操作" + "  desc = " + desc);
        }
    }

    /**
     * These four are assigned only by the register methods after a successful login and are
     * unregistered in onDestroy.
     */
    private Observer<ChatRoomMessage> msgStatusObserver;
    private Observer<List<ChatRoomMessage>> receiveMsgObserver;
    private Observer<ChatRoomStatusChangeData> onlineStatusObserver;
    private Observer<ChatRoomKickOutEvent> kickOutObserver;

    /**
     * A sent message enters the list only once the SDK reports its status as success. The input is
     * cleared at that point rather than at send time. The bean uses the masked userName and stored
     * avatar with direction 1, and the list scrolls even if the user was scrolled up.
     */
    private void onMsgStatusChanged(final ChatRoomMessage message) {
        if (message.getStatus() == MsgStatusEnum.success) {
            binding.inputEt.setText("");
            DebugLog.log(logTag, "【sendMsg】  " + message.getContent());
            chatBeans.add(new ChatBean(message.getUuid(),
                    userName, PreferenceUtils.INSTANCE.getUserAvatar(), message.getContent(), 1, false));
            chatAdapter.setNewData(chatBeans);
            scrollToNewMessages();
        }
    }

    /**
     * Refuses to send without a stored user token or with blank input. The trimmed text is what
     * gets sent, and the input keeps its text until the status observer confirms delivery.
     */
    private void sendTextMessage() {
        if (EmptyChecker.isEmpty(PreferenceUtils.INSTANCE.getUserToken())) {
            ToastUtils.INSTANCE.showShortToast(translate("请先登录"));
            return;
        }
        if ((binding.inputEt.getText().toString().trim().equals(""))) {
            ToastUtils.INSTANCE.showShortToast(translate("发送内容不能为空"));
            return;
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId, binding.inputEt.getText().toString().trim());
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        DebugLog.log(logTag, "sendMsg = " + "onSuccess");
                    }

                    @Override
                    public void onFailed(int errCode) {
                        DebugLog.log(logTag, "sendMsg = " + "onFailed" + "  " + errCode);
                        // Two send error codes map to specific toasts; any other failure is only
                        // logged.
                        if (errCode == 13004) {
                            ToastUtils.INSTANCE.showShortToast(translate("在禁言列表中，不允许发言"));
                        } else if (errCode == 13006) {
                            ToastUtils.INSTANCE.showShortToast(translate("聊天室处于整体禁言状态,只有管理员能发言"));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DebugLog.log(logTag, "sendMsg = " + "onException" + "  " + exception.getMessage());
                    }
                });
    }

    /**
     * Targets the last index; every caller checks for a non-empty list first, so the index is
     * never -1.
     */
    private void scrollToLatest() {
        binding.chatList.smoothScrollToPosition(chatBeans.size() - 1);
    }

    /**
     * Auto-scrolls only when the list has items and the user is already at the bottom, and does it
     * 200 ms later on mainHandler rather than inline.
     */
    private void scrollToBottom() {
        if (chatBeans.size() > 0 && atBottom) {
            mainHandler.postDelayed(this::scrollToLatest, 200);
        }
    }

    private void scrollToLastItem() {
        binding.chatList.smoothScrollToPosition(chatBeans.size() - 1);
    }

    /**
     * Unlike scrollToBottom, this ignores atBottom. It is used when the user asks for new messages
     * or has just sent one.
     */
    private void scrollToNewMessages() {
        if (chatBeans.size() > 0) {
            mainHandler.postDelayed(this::scrollToLastItem, 200);
        }
    }

    /**
     * Any touch on the list, including the start of a scroll, hides the keyboard and picker, hides
     * showImg, and shows zwView and dzLayout again.
     */
    private boolean onChatListTouch(View v, MotionEvent event) {
        binding.dzLayout.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(binding.inputEt);
        emojiPickerShown = false;
        toggleEmojiPicker(emojiPickerShown);
        binding.showImg.setVisibility(View.GONE);
        binding.zwView.setVisibility(View.VISIBLE);

        binding.dzLayout.setVisibility(View.VISIBLE);
        return false;
    }

    private void onAxLikeClick(View v) {
        binding.axLikeView.addLike();
    }

    private void onDzLikeClick(View v) {
        binding.dzLikeView.addLike();
    }

    /**
     * Compares each target with the current account; an empty list gives false.
     */
    private boolean containsAccount(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if ((account).equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * TransitionManager.go replaces the scene root's views with a fresh copy of the layout, so the
     * ggImg listener must be attached again after every switch.
     */
    private void showDefaultScene() {
        TransitionManager.go(defaultScene, sceneTransition);
        defaultScene.getSceneRoot().findViewById(R.id.ggImg).setOnClickListener(this);
    }

    /**
     * Rebinds the card's click after inflation and fills the announcement text view by rendering
     * announcementText as HTML, after Linkify.addLinks is applied to the view.
     */
    private void showAdScene() {
        TransitionManager.go(adScene, sceneTransition);
        adScene.getSceneRoot().findViewById(R.id.cardLayout).setOnClickListener(this);
        TextView gxTxt = adScene.getSceneRoot().findViewById(R.id.textGG);
        Linkify.addLinks(gxTxt, Linkify.WEB_URLS);
        gxTxt.setText(Html.fromHtml("" + announcementText));
    }

    /**
     * Stores the room name, id and announcement used later by initScenes, enterChatRoom and
     * onRoomEntered; it does not join or refresh anything by itself.
     */
    public void setRoomInfo(String roomName, String roomId, String announcement) {
        this.liveName = roomName;
        this.roomId = roomId;
        this.announcementText = announcement;
    }
}
