// Stand-in for the IM SDK's device side, shared by every service stand-in. The login, the listeners,
// chat rooms and settings are this device's; the IM cloud (conversations with their messages and
// unread counts, users, friends, the block list, teams) is the backend stand-in's nim/ part
// (stubs/backend/ImCloud.kt), reached at the app server's address (pref news_api). While an account
// is signed in, a sync thread fetches what other accounts sent it and fires the listeners on the main
// thread, so two app runs against one backend are two devices.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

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
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.selrevan.mvvm.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NIMLocalStore {
    private NIMLocalStore() {
    }

    /** Error code the services report for what needs the cloud (e.g. a download). */
    public static final int NO_CLOUD = 191002;
    /** Error code for a cloud that can't be reached. */
    public static final int UNREACHABLE = 415;

    private static String account;
    private static String token;
    private static long synced;
    private static Thread syncThread;
    private static V2NIMLoginStatus loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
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

    // ---- the cloud ----

    /** A refusal of the IM cloud (or none to reach), with the SDK's code. */
    public static final class CloudError extends RuntimeException {
        public final int code;

        CloudError(int code, String message) {
            super(message);
            this.code = code;
        }

        public V2NIMError error() {
            return new V2NIMError(code, getMessage());
        }
    }

    private static final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    private static Object call(String op, String acc, String tok, JSONObject body) {
        String base = String.valueOf(PreferenceUtils.INSTANCE.getValue("news_api", ""));
        try {
            body.put("account", acc).put("token", tok);
            Request request = new Request.Builder().url(base + (base.endsWith("/") ? "" : "/") + "nim/" + op)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response response = http.newCall(request).execute()) {
                JSONObject answer = new JSONObject(response.body().string());
                if (answer.optInt("code") != 200) {
                    throw new CloudError(answer.optInt("code"), answer.optString("msg"));
                }
                return answer.get("data");
            }
        } catch (Exception e) {
            if (e instanceof CloudError) {
                throw (CloudError) e;
            }
            throw new CloudError(UNREACHABLE, "IM cloud unreachable at " + base + ": " + e);
        }
    }

    /** An operation of the signed-in account on the cloud; {@code kv} are the body's keys and values. */
    private static Object call(String op, Object... kv) {
        String acc;
        String tok;
        synchronized (NIMLocalStore.class) {
            acc = account;
            tok = token;
        }
        if (acc == null) {
            throw new CloudError(191004, "not logged in");
        }
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                body.put((String) kv[i], kv[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return call(op, acc, tok, body);
    }

    // ---- login ----

    public static synchronized String account() {
        return account;
    }

    public static V2NIMLoginStatus loginStatus() {
        return loginStatus;
    }

    /** The cloud checks the account and its token; the login listeners hear of it. */
    public static V2NIMError login(String accountId, String accountToken) {
        if (accountId == null || accountId.isEmpty() || accountToken == null || accountToken.isEmpty()) {
            return new V2NIMError(302, "account or token is empty");
        }
        JSONObject answer;
        try {
            answer = (JSONObject) call("login", accountId, accountToken, new JSONObject());
        } catch (CloudError e) {
            return e.error();
        }
        synchronized (NIMLocalStore.class) {
            account = accountId;
            token = accountToken;
            synced = answer.optLong("seq");
            loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
            if (syncThread == null) {
                syncThread = new Thread(NIMLocalStore::syncLoop, "nim-sync");
                syncThread.setDaemon(true);
                syncThread.start();
            }
        }
        // Listeners hear LOGINED straight away, with no LOGINING step before it as the SDK reports
        // while a login is under way.
        for (V2NIMLoginListener l : loginListeners) {
            l.onLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
        }
        for (Observer<StatusCode> o : onlineStatusObservers) {
            o.onEvent(StatusCode.LOGINED);
        }
        // Both sync states are sent at once, while the SDK sends SYNC_COMPLETED only after its
        // data sync has ended.
        for (Observer<LoginSyncStatus> o : loginSyncObservers) {
            o.onEvent(LoginSyncStatus.BEGIN_SYNC);
            o.onEvent(LoginSyncStatus.SYNC_COMPLETED);
        }
        return null;
    }

    public static void logout() {
        synchronized (NIMLocalStore.class) {
            account = null;
            token = null;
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

    /** Fetches, twice a second, what other accounts sent the signed-in one, and delivers it on the main thread. */
    private static void syncLoop() {
        Handler main = new Handler(Looper.getMainLooper());
        // Polls the app server over HTTP, where the SDK receives messages pushed over its
        // long-lived connection.
        while (true) {
            try {
                String acc;
                String tok;
                long since;
                synchronized (NIMLocalStore.class) {
                    acc = account;
                    tok = token;
                    since = synced;
                }
                if (acc != null) {
                    JSONArray events = ((JSONObject) call("sync", acc, tok,
                            new JSONObject().put("since", since))).getJSONArray("events");
                    if (events.length() > 0) {
                        synchronized (NIMLocalStore.class) {
                            if (!acc.equals(account)) {
                                continue;
                            }
                            synced = events.getJSONObject(events.length() - 1).getLong("seq");
                        }
                        main.post(() -> deliver(acc, events));
                    }
                }
                Thread.sleep(500);
            } catch (Throwable e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }
    }

    private static void deliver(String acc, JSONArray events) {
        if (!acc.equals(account())) {
            return;
        }
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject e = events.getJSONObject(i);
                List<V2NIMMessage> batch = Collections.singletonList(message(e.getJSONObject("message")));
                // The counts as the sync read them go first: a listener (an open chat) may clear them.
                conversationChanged(conversation(e.getJSONObject("conversation")), e.getInt("total"));
                for (V2NIMMessageListener l : messageListeners) {
                    l.onReceiveMessages(batch);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users, friends, block list ----

    /** The user with this account as the cloud has it, or null if the cloud has no such user. */
    public static User knownUser(String accountId) {
        List<V2NIMUser> list = users(Collections.singletonList(accountId));
        return list.isEmpty() ? null : (User) list.get(0);
    }

    public static List<V2NIMUser> users(List<String> accountIds) {
        List<V2NIMUser> list = new ArrayList<>();
        JSONArray ids = new JSONArray();
        if (accountIds != null) {
            for (String id : accountIds) {
                if (id != null) {
                    ids.put(id);
                }
            }
        }
        if (ids.length() == 0 || account() == null) {
            return list;
        }
        try {
            JSONArray found = (JSONArray) call("users", "ids", ids);
            for (int i = 0; i < found.length(); i++) {
                JSONObject u = found.getJSONObject(i);
                list.add(new User(u.getString("id"), u.optString("name"), u.optString("avatar")));
            }
        } catch (CloudError | JSONException e) {
            // no users to give
        }
        return list;
    }

    public static void updateUser(String name, String avatar) {
        JSONObject u = (JSONObject) call("profile", "name", name == null ? "" : name, "avatar", avatar == null ? "" : avatar);
        List<V2NIMUser> changed = Collections.singletonList(
                new User(u.optString("id"), u.optString("name"), u.optString("avatar")));
        for (V2NIMUserListener l : userListeners) {
            l.onUserProfileChanged(changed);
        }
    }

    /** The signed-in account's friend with this account (the app server's friend list), or null. */
    public static User friend(String accountId) {
        try {
            return ((JSONObject) call("friend", "other", accountId)).optBoolean("friend") ? knownUser(accountId) : null;
        } catch (CloudError e) {
            return null;
        }
    }

    public static List<String> blockList() {
        JSONArray list = (JSONArray) call("blocks");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            ids.add(list.optString(i));
        }
        return ids;
    }

    public static void block(String accountId, boolean add) {
        if (!((JSONObject) call("block", "other", accountId, "add", add)).optBoolean("changed")) {
            return;
        }
        for (V2NIMUserListener l : userListeners) {
            if (add) {
                l.onBlockListAdded(knownUser(accountId));
            } else {
                l.onBlockListRemoved(accountId);
            }
        }
    }

    // ---- teams ----

    /** The team with this id (an app server group), or null. */
    public static V2NIMTeam team(String teamId) {
        try {
            return new Team((JSONObject) call("team", "tid", teamId));
        } catch (CloudError e) {
            return null;
        }
    }

    // ---- messages and conversations ----

    /**
     * Sends a message (deliver) to the conversation's other account or team members, or keeps one
     * inserted in this account's conversation only; the message gets its id, sender and time. A sent
     * message reaches the send listeners; the conversation listeners hear of the conversation.
     */
    public static V2NIMMessage send(V2NIMMessage message, String conversationId, String senderId,
                                    long time, boolean deliver) {
        JSONObject answer = (JSONObject) call("send", "conv", conversationId, "type", message.getMessageType().name(),
                "text", message.getText() == null ? JSONObject.NULL : message.getText(),
                "sender", senderId == null ? "" : senderId, "time", time, "insert", !deliver);
        try {
            JSONObject m = answer.getJSONObject("message");
            message.setSent(m.getString("id"), m.getString("conv"), type(m), m.getString("sender"),
                    m.getString("receiver"), m.getLong("time"));
            if (deliver) {
                for (V2NIMMessageListener l : messageListeners) {
                    l.onSendMessage(message);
                }
            }
            conversationChanged(conversation(answer.getJSONObject("conversation")), answer.getInt("total"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }

    private static V2NIMConversationType type(JSONObject o) {
        return o.optBoolean("team") ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    }

    private static V2NIMMessage message(JSONObject m) throws JSONException {
        V2NIMMessage message = new V2NIMMessage(V2NIMMessageType.valueOf(m.getString("type")),
                m.isNull("text") ? null : m.getString("text"), null);
        message.setSent(m.getString("id"), m.getString("conv"), type(m), m.getString("sender"),
                m.getString("receiver"), m.getLong("time"));
        return message;
    }

    private static List<V2NIMMessage> messageList(Object list) {
        List<V2NIMMessage> messages = new ArrayList<>();
        try {
            JSONArray array = (JSONArray) list;
            for (int i = 0; i < array.length(); i++) {
                messages.add(message(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return messages;
    }

    private static V2NIMConversation conversation(JSONObject c) throws JSONException {
        V2NIMConversation conversation = new V2NIMConversation(c.getString("id"), type(c), c.getString("target"));
        conversation.setProfile(c.optString("name"), c.optString("avatar"));
        conversation.setUnreadCount(c.optInt("unread"));
        if (!c.isNull("last")) {
            conversation.setLastMessage(message(c.getJSONObject("last")));
        }
        return conversation;
    }

    public static List<V2NIMMessage> messages(String conversationId) {
        return messageList(call("messages", "conv", conversationId));
    }

    public static List<V2NIMMessage> messagesByIds(List<String> ids) {
        return messageList(call("byIds", "ids", new JSONArray(ids == null ? new ArrayList<>() : ids)));
    }

    public static void deleteMessages(List<V2NIMMessage> deleted) {
        JSONArray ids = new JSONArray();
        for (V2NIMMessage m : deleted) {
            ids.put(m.getMessageClientId());
        }
        call("delete", "ids", ids);
    }

    public static void clearHistory(String conversationId) {
        call("clear", "conv", conversationId);
    }

    /** Conversations, the latest first. */
    public static List<V2NIMConversation> conversations() {
        List<V2NIMConversation> list = new ArrayList<>();
        try {
            JSONArray array = (JSONArray) call("conversations");
            for (int i = 0; i < array.length(); i++) {
                list.add(conversation(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static void clearUnread(List<String> conversationIds) {
        JSONObject answer = (JSONObject) call("clearUnread", "ids",
                new JSONArray(conversationIds == null ? new ArrayList<>() : conversationIds));
        try {
            JSONArray changed = answer.getJSONArray("changed");
            for (int i = 0; i < changed.length(); i++) {
                conversationChanged(conversation(changed.getJSONObject(i)), answer.getInt("total"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in account's unread count over all conversations (0 when none is signed in). */
    public static int totalUnread() {
        try {
            return ((JSONObject) call("unread")).optInt("total");
        } catch (CloudError e) {
            return 0;
        }
    }

    private static void conversationChanged(V2NIMConversation conversation, int total) {
        List<V2NIMConversation> changed = Collections.singletonList(conversation);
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
        // The room message is only kept on this device and reported as sent at once; the SDK sends
        // it to the chat room server and reports the outcome when that server answers.
        synchronized (NIMLocalStore.class) {
            roomMessages.get(message.getSessionId()).add(message);
        }
        for (Observer<ChatRoomMessage> o : roomMsgStatusObservers) {
            o.onEvent(message);
        }
    }


    // ---- models ----

    /** A user of the cloud: the V2 profile, the v1 user info and, for a friend, the v1 friend in one. */
    public static final class User implements V2NIMUser, UserInfo, Friend {
        final String accountId;
        final String name;
        final String avatar;

        User(String accountId, String name, String avatar) {
            this.accountId = accountId;
            this.name = name;
            this.avatar = avatar;
        }

        @Override public String getAccountId() { return accountId; }
        @Override public String getAccount() { return accountId; }
        @Override public String getAvatar() { return avatar; }
        /**
         * Birthday, create and update times, email, gender, mobile, server extension and sign are
         * fixed empty values here, where the SDK gives the profile's own.
         */
        @Override public String getBirthday() { return null; }
        @Override public long getCreateTime() { return 0; }
        @Override public String getEmail() { return null; }
        @Override public int getGender() { return 0; }
        @Override public String getMobile() { return null; }
        @Override public String getName() { return name; }
        @Override public String getServerExtension() { return null; }
        @Override public String getSign() { return null; }
        @Override public long getUpdateTime() { return 0; }
    }

    /** A team of the cloud: an app server group under its tid. */
    static final class Team implements V2NIMTeam {
        final JSONObject t;

        Team(JSONObject t) {
            this.t = t;
        }

        @Override public String getTeamId() { return t.optString("id"); }
        /**
         * Type, member limit, create and update times, both extensions, the join, agree, invite,
         * update and chat-banned modes and validity are fixed here; the SDK returns the team's own
         * settings.
         */
        @Override public V2NIMTeamType getTeamType() { return V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL; }
        @Override public String getName() { return t.optString("name"); }
        @Override public String getOwnerAccountId() { return t.optString("owner"); }
        @Override public int getMemberLimit() { return 500; }
        @Override public int getMemberCount() { return t.optInt("count"); }
        @Override public long getCreateTime() { return 0; }
        @Override public long getUpdateTime() { return 0; }
        @Override public String getIntro() { return t.optString("intro"); }
        @Override public String getAnnouncement() { return t.optString("notice"); }
        @Override public String getAvatar() { return t.optString("avatar"); }
        @Override public String getServerExtension() { return null; }
        @Override public String getCustomerExtension() { return null; }
        @Override public V2NIMTeamJoinMode getJoinMode() { return null; }
        @Override public V2NIMTeamAgreeMode getAgreeMode() { return null; }
        @Override public V2NIMTeamInviteMode getInviteMode() { return null; }
        @Override public V2NIMTeamUpdateInfoMode getUpdateInfoMode() { return null; }
        @Override public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() { return null; }
        @Override public V2NIMTeamChatBannedMode getChatBannedMode() { return null; }
        @Override public boolean isValidTeam() { return true; }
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
            // Runs the callback inside setCallback itself, while the SDK calls it back once the
            // request has completed.
            if (failCode == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(failCode);
            }
        }

        @Override
        public boolean abort() {
            // There is nothing to cancel, so this always reports false; an SDK future can abort a
            // request that is still running.
            return false;
        }
    }
}
