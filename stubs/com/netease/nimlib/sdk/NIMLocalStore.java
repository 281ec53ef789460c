// Stand-in for the IM SDK's local state, shared by every service stand-in: this device only, no cloud.
// It keeps the logged-in account, users, friends, the block list, teams, messages, conversations
// with unread counts, chat rooms and the listeners, and fires the listeners as things change.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMLocalStore {
    private NIMLocalStore() {
    }

    /** Error code the services report for what needs the cloud (e.g. a download). */
    public static final int NO_CLOUD = 191002;

    private static String account;
    private static V2NIMLoginStatus loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private static final Map<String, User> users = new LinkedHashMap<>();
    /** Friendships as the IM server has them from the app server (account -> its friends' accounts). */
    private static final Map<String, Set<String>> friends = new LinkedHashMap<>();
    private static final Set<String> blockList = new LinkedHashSet<>();
    private static final Map<String, V2NIMTeam> teams = new LinkedHashMap<>();
    private static final Map<String, List<V2NIMMessage>> messages = new LinkedHashMap<>();
    private static final Map<String, V2NIMConversation> conversations = new LinkedHashMap<>();
    private static final Map<String, List<ChatRoomMessage>> roomMessages = new LinkedHashMap<>();
    private static final Set<String> enteredRooms = new LinkedHashSet<>();
    /** Flags and modes the setting / push services keep (key -> value). */
    public static final Map<String, Object> settings = new LinkedHashMap<>();

    public static final List<V2NIMLoginListener> loginListeners = new CopyOnWriteArrayList<>();
    public static final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<LoginSyncStatus>> loginSyncObservers = new CopyOnWriteArrayList<>();
    public static final List<V2NIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    public static final List<V2NIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    public static final List<V2NIMUserListener> userListeners = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomMessage>> roomMsgStatusObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<ChatRoomMessage>>> roomReceiveObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomStatusChangeData>> roomOnlineObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomKickOutEvent>> roomKickOutObservers = new CopyOnWriteArrayList<>();

    /** Adds or removes a listener, as the observe(..., register) calls of the SDK do. */
    public static <T> void observe(List<T> list, T listener, boolean register) {
        if (listener == null) {
            return;
        }
        if (register) {
            if (!list.contains(listener)) {
                list.add(listener);
            }
        } else {
            list.remove(listener);
        }
    }

    // ---- login ----

    public static synchronized String account() {
        return account;
    }

    public static V2NIMLoginStatus loginStatus() {
        return loginStatus;
    }

    /** Login succeeds for any non-empty account and token; the login listeners hear of it. */
    public static V2NIMError login(String accountId, String token) {
        if (accountId == null || accountId.isEmpty() || token == null || token.isEmpty()) {
            return new V2NIMError(302, "account or token is empty");
        }
        synchronized (NIMLocalStore.class) {
            account = accountId;
            user(accountId);
            loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
        }
        for (V2NIMLoginListener l : loginListeners) {
            l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
        }
        for (Observer<StatusCode> o : onlineStatusObservers) {
            o.onEvent(StatusCode.LOGINED);
        }
        for (Observer<LoginSyncStatus> o : loginSyncObservers) {
            o.onEvent(LoginSyncStatus.BEGIN_SYNC);
            o.onEvent(LoginSyncStatus.SYNC_COMPLETED);
        }
        return null;
    }

    public static void logout() {
        synchronized (NIMLocalStore.class) {
            account = null;
            loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
            enteredRooms.clear();
        }
        for (V2NIMLoginListener l : loginListeners) {
            l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
        }
        for (Observer<StatusCode> o : onlineStatusObservers) {
            o.onEvent(StatusCode.UNLOGIN);
        }
    }

    // ---- users, friends, block list ----

    /** The user with this account, created (named after the account) on first use. */
    public static synchronized User user(String accountId) {
        User u = users.get(accountId);
        if (u == null) {
            u = new User(accountId);
            users.put(accountId, u);
        }
        return u;
    }

    /** The user if this device has met it (logged in as it, or talked to it), else null. */
    public static synchronized User knownUser(String accountId) {
        return users.get(accountId);
    }

    public static synchronized List<V2NIMUser> users(List<String> accountIds) {
        List<V2NIMUser> list = new ArrayList<>();
        if (accountIds != null) {
            for (String id : accountIds) {
                if (id != null) {
                    list.add(user(id));
                }
            }
        }
        return list;
    }

    public static void updateUser(String accountId, String name, String avatar) {
        User u;
        synchronized (NIMLocalStore.class) {
            u = user(accountId);
            if (name != null) {
                u.name = name;
            }
            if (avatar != null) {
                u.avatar = avatar;
            }
            u.updateTime = System.currentTimeMillis();
        }
        List<V2NIMUser> changed = Collections.singletonList(u);
        for (V2NIMUserListener l : userListeners) {
            l.onUserProfileChanged(changed);
        }
    }

    /** The logged-in account's friend with this account, or null. */
    public static synchronized User friend(String accountId) {
        Set<String> mine = friends.get(account);
        return mine != null && mine.contains(accountId) ? user(accountId) : null;
    }

    /**
     * The app server's friend list reaching the IM server (backend chat/addFriend, chat/delFriend):
     * both sides are (or stop being) friends.
     */
    public static synchronized void friendship(String a, String b, boolean add) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            Set<String> set = friends.get(pair[0]);
            if (set == null) {
                set = new LinkedHashSet<>();
                friends.put(pair[0], set);
            }
            if (add) {
                set.add(pair[1]);
            } else {
                set.remove(pair[1]);
            }
        }
    }


    public static synchronized List<String> blockList() {
        return new ArrayList<>(blockList);
    }

    public static void block(String accountId, boolean add) {
        boolean changed;
        synchronized (NIMLocalStore.class) {
            changed = add ? blockList.add(accountId) : blockList.remove(accountId);
        }
        if (!changed) {
            return;
        }
        for (V2NIMUserListener l : userListeners) {
            if (add) {
                l.onBlockListAdded(user(accountId));
            } else {
                l.onBlockListRemoved(accountId);
            }
        }
    }

    // ---- teams ----

    public static synchronized V2NIMTeam team(String teamId) {
        return teams.get(teamId);
    }


    // ---- messages and conversations ----

    /**
     * Keeps a message sent (or inserted) in a conversation and updates that conversation. A message
     * from another sender, or one sent to oneself, counts as unread; when deliver is set the message
     * listeners hear of it (sent, and received for the unread ones).
     */
    public static V2NIMMessage send(V2NIMMessage message, String conversationId, String senderId,
                                    long time, boolean deliver) {
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        String self = account();
        String sender = senderId == null ? self : senderId;
        String receiver = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                && sender != null && !sender.equals(self) ? self : target;
        message.setSent(UUID.randomUUID().toString(), conversationId, type, sender, receiver,
                time > 0 ? time : System.currentTimeMillis());
        boolean received = sender == null || !sender.equals(self) || target.equals(self);
        V2NIMConversation conversation;
        synchronized (NIMLocalStore.class) {
            List<V2NIMMessage> list = messages.get(conversationId);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(conversationId, list);
            }
            list.add(message);
            conversation = conversation(conversationId, type, target);
            conversation.setLastMessage(message);
            if (received) {
                conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            }
        }
        if (deliver && sender != null && sender.equals(self)) {
            for (V2NIMMessageListener l : messageListeners) {
                l.onSendMessage(message);
            }
        }
        if (deliver && received) {
            List<V2NIMMessage> batch = Collections.singletonList(message);
            for (V2NIMMessageListener l : messageListeners) {
                l.onReceiveMessages(batch);
            }
        }
        conversationChanged(conversation);
        return message;
    }

    private static V2NIMConversation conversation(String id, V2NIMConversationType type, String target) {
        V2NIMConversation c = conversations.get(id);
        if (c == null) {
            c = new V2NIMConversation(id, type, target);
            if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                V2NIMTeam t = teams.get(target);
                c.setProfile(t == null ? target : t.getName(), t == null ? null : t.getAvatar());
            } else {
                User u = user(target);
                c.setProfile(u.name, u.avatar);
            }
            conversations.put(id, c);
        }
        return c;
    }

    public static synchronized List<V2NIMMessage> messages(String conversationId) {
        List<V2NIMMessage> list = messages.get(conversationId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized List<V2NIMMessage> messagesByIds(List<String> ids) {
        List<V2NIMMessage> found = new ArrayList<>();
        for (List<V2NIMMessage> list : messages.values()) {
            for (V2NIMMessage m : list) {
                if (ids != null && ids.contains(m.getMessageClientId())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    public static void deleteMessages(List<V2NIMMessage> deleted) {
        synchronized (NIMLocalStore.class) {
            for (List<V2NIMMessage> list : messages.values()) {
                list.removeAll(deleted);
            }
        }
    }

    public static void clearHistory(String conversationId) {
        synchronized (NIMLocalStore.class) {
            messages.remove(conversationId);
        }
    }

    /** Conversations, the latest first. */
    public static synchronized List<V2NIMConversation> conversations() {
        List<V2NIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime()));
        return list;
    }

    public static void clearUnread(List<String> conversationIds) {
        List<V2NIMConversation> changed = new ArrayList<>();
        synchronized (NIMLocalStore.class) {
            if (conversationIds != null) {
                for (String id : conversationIds) {
                    V2NIMConversation c = conversations.get(id);
                    if (c != null && c.getUnreadCount() != 0) {
                        c.setUnreadCount(0);
                        changed.add(c);
                    }
                }
            }
        }
        for (V2NIMConversation c : changed) {
            conversationChanged(c);
        }
    }

    public static synchronized int totalUnread() {
        int total = 0;
        for (V2NIMConversation c : conversations.values()) {
            total += c.getUnreadCount();
        }
        return total;
    }

    private static void conversationChanged(V2NIMConversation conversation) {
        List<V2NIMConversation> changed = Collections.singletonList(conversation);
        int total = totalUnread();
        for (V2NIMConversationListener l : conversationListeners) {
            l.onConversationChanged(changed);
            l.onTotalUnreadCountChanged(total);
        }
    }

    // ---- chat rooms ----

    public static synchronized void enterRoom(String roomId) {
        enteredRooms.add(roomId);
        if (!roomMessages.containsKey(roomId)) {
            roomMessages.put(roomId, new ArrayList<>());
        }
    }

    public static synchronized void exitRoom(String roomId) {
        if (roomId == null) {
            enteredRooms.clear();
        } else {
            enteredRooms.remove(roomId);
        }
    }

    public static synchronized boolean inRoom(String roomId) {
        return enteredRooms.contains(roomId);
    }

    /** Keeps a room message and echoes it, sent successfully, to the room's status observers. */
    public static void sendRoomMessage(ChatRoomMessage message) {
        synchronized (NIMLocalStore.class) {
            roomMessages.get(message.getSessionId()).add(message);
        }
        for (Observer<ChatRoomMessage> o : roomMsgStatusObservers) {
            o.onEvent(message);
        }
    }


    // ---- models ----

    /** A user of this device: the V2 profile, the v1 user info and, for a friend, the v1 friend in one. */
    public static final class User implements V2NIMUser, UserInfo, Friend {
        final String accountId;
        String name;
        String avatar;
        final long createTime = System.currentTimeMillis();
        long updateTime = createTime;

        User(String accountId) {
            this.accountId = accountId;
            this.name = accountId;
        }

        @Override public String getAccountId() { return accountId; }
        @Override public String getAccount() { return accountId; }
        @Override public String getAvatar() { return avatar; }
        @Override public String getBirthday() { return null; }
        @Override public long getCreateTime() { return createTime; }
        @Override public String getEmail() { return null; }
        @Override public int getGender() { return 0; }
        @Override public String getMobile() { return null; }
        @Override public String getName() { return name; }
        @Override public String getServerExtension() { return null; }
        @Override public String getSign() { return null; }
        @Override public long getUpdateTime() { return updateTime; }
    }


    /** A future whose outcome is already known: the callback runs as soon as it is set. */
    public static final class Done<T> implements AbortableFuture<T> {
        private final T result;
        private final int failCode;

        public Done(T result) {
            this(result, 200);
        }

        public Done(T result, int code) {
            this.result = result;
            this.failCode = code;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (failCode == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(failCode);
            }
        }

        @Override
        public boolean abort() {
            return false;
        }
    }
}
