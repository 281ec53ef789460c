/*
 * Keeps one shared STOMP-over-WebSocket connection and sends topic messages to listeners.
 * Connecting takes two steps. While no random key is held, connect calls fetchRandomKey, whose
 * success stores the key and calls connect again; the key is then hashed into the Ws-Token header.
 * Lifecycle events, observed on the main thread, update the connected and connecting flags and
 * post ConnectedEvent when the connection opens. On close they drop the key and schedule up to
 * three delayed reconnects while the app is in the foreground. subscribe keeps "/user/topic/msg"
 * plus at most one other topic, replacing the previous one.
 */
package com.zallerel.android.util;

import ua.naik.stomp.Stomp;
import ua.naik.stomp.StompClient;
import ua.naik.stomp.dto.LifecycleEvent;
import ua.naik.stomp.dto.StompMessage;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import org.greenrobot.eventbus.EventBus;

import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.ForegroundListener;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.zallerel.android.model.JYSVM;

import crypto.CryptoUtils;

import events.ConnectedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class StompManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile StompManager instance;
    private StompClient stompClient;
    /**
     * resetSubscriptions replaces this whole composite, and disposing it ends both the lifecycle
     * stream and the topic streams.
     */
    private CompositeDisposable disposables;

    private String socketUrl = "";

    public static StompManager getInstance() {
        if (instance == null) {
            synchronized (StompManager.class) {
                if (instance == null) {
                    instance = new StompManager();
                }
            }
        }
        return instance;
    }

    /**
     * connected and connecting stop connect from starting a second attempt. Both are cleared on
     * every lifecycle event, and only OPENED sets connected again.
     */
    private boolean connected;
    private boolean connecting;

    private final String keyPrefix = "abcABC";

    private JYSVM keyApi;
    /**
     * Topics subscribed on the current connection; it is cleared on OPENED so subscriptions can be
     * made again.
     */
    private List<String> subscribedTopics = new ArrayList<>();

    /**
     * The single replaceable topic, meaning any topic other than "/user/topic/msg".
     */
    private String currentTopic = "";

    /**
     * Shared by close-triggered reconnects and random-key retries, so together they allow three
     * attempts until OPENED or subscribe resets it to zero.
     */
    private int retryCount = 0;

    /**
     * Timestamp used by checkInterval, which both connect (200 ms) and fetchRandomKey (1000 ms)
     * check.
     */
    private Long lastRequestTime = 0L;
    /**
     * An empty value means a key must be fetched before connecting.
     */
    private String randomKey = "";

    private HashMap<String, String> requestParams = new HashMap();

    private OkHttpClient httpClient;

    public interface MessageListener {
        void onMessage(String message);
    }

    private Handler handler;

    public StompManager() {
        // A no-argument Handler binds to the looper of the thread that creates the manager, and
        // the delayed retries are posted there.
        handler = new Handler();
        currentTopic = "";
        // NO_PROXY skips any system proxy; the timeouts of 30 seconds apply to the WebSocket
        // client.
        httpClient = new OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    }

    /**
     * Stream of the current replaceable topic, kept so it can be removed when the topic changes.
     */
    private Disposable topicDisposable = null;

    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    private void connectStompConnection() {
        stompClient
            .withClientHeartbeat(3000)
            .withServerHeartbeat(3000);

        resetSubscriptions();

        // Lifecycle events are handled on the main thread, so flag changes and retry scheduling
        // happen there.
        Disposable dispLifecycle = stompClient.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLifecycleEvent);
        disposables.add(dispLifecycle);

        // The lifecycle observer is attached before connecting, so this class sees the OPENED
        // event that connect produces.
        stompClient.connect();
    }

    private void onLifecycleEvent(LifecycleEvent lifecycleEvent) throws Exception {
        // Clearing both flags first means any event other than OPENED leaves the manager
        // disconnected and lets connect proceed again.
        connected = false;
        connecting = false;
        log("tryConnect = false");
        switch (lifecycleEvent.getType()) {
            case OPENED:
                lastRequestTime = 0L;
                retryCount = 0;
                log("连接已开启");
                connected = true;
                currentTopic = "";
                subscribedTopics.clear();
                EventBus.getDefault().post(new ConnectedEvent());
                break;
            case ERROR:
                log("连接出错");
                log("Stomp connection error->" +
                    lifecycleEvent.getException().getMessage());
                break;
            case CLOSED:
                log("连接关闭");
                // Dropping the key makes the next connect fetch a new one first.
                randomKey = "";
                resetSubscriptions();
                if (ForegroundListener.Companion.isForeground()) {
                    retryCount++;
                    log("连接关闭 tryCount=" + retryCount);
                    if (retryCount <= 3) {
                        // Delays grow as retryCount times one second, giving 1 s, 2 s and 3 s; a
                        // fourth close schedules nothing.
                        getHandler().postDelayed(this::connect, retryCount * 1000L);
                    }
                }
                break;
            case FAILED_SERVER_HEARTBEAT:
                log("Stomp failed server heartbeat");
                break;
            default:
                break;
        }
    }

    private void resetSubscriptions() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
    }

    /**
     * Returns true and records the current time only when more than interval ms have passed. For
     * example, with the last time at 1000 and an interval of 200, a call at 1150 returns false and
     * a call at 1250 returns true. A recorded time later than now is reset to 0, so the next call
     * passes.
     */
    private Boolean checkInterval(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastRequestTime > interval) {
            lastRequestTime = now;
            return true;
        } else {
            if (lastRequestTime > now) {
                lastRequestTime = 0L;
            }
            return false;
        }
    }

    /**
     * Base64-encodes the HMAC-SHA256 result without line wraps. It swaps '/' for '_' so the value
     * stays one URL path segment, then appends '/' to join it to the path. Any exception returns
     * "", which drops the segment from the URL.
     */
    public String hmacSignature() {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            String key = "YOUR_HMAC_KEY";
            String content = "AYJcjqbGekWuZaQKEM";
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256_HMAC.init(secret_key);


            byte[] ba = sha256_HMAC.doFinal(content.getBytes(StandardCharsets.UTF_8));
            String result = Base64.encodeToString(ba, Base64.NO_WRAP)
                .replaceAll("/", "_") + "/";
            DebugLog.log("gtsdzx", "ws getEncryptedStr=" + result);
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    public void connect() {
        // With no key, this call only fetches one; the fetch's success handler calls connect
        // again.
        if (randomKey.equals("")) {
            fetchRandomKey();
            return;
        }
        log("connect1 1");
        //避免短时间内反复调用
        if (!checkInterval(200) || connected || connecting) {
            return;
        }
        log("connect1 2");
        if (stompClient != null && stompClient.isConnected())
            return;

        connecting = true;

        stompClient = null;

        Map<String, String> headers = new HashMap<>();

        // The "key" header carries the current millis and the time zone ID joined by '&',
        // Base64-encoded.
        String key = System.currentTimeMillis() + "&" +
            java.util.TimeZone.getDefault().getID();

        headers.put("isLogin", "false");
        headers.put("X-Auth-Token", PreferenceUtils.INSTANCE.getUserToken());
        headers.put("key", Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // Ws-Token is CryptoUtils.encrypt with "MD5" applied to keyPrefix plus the fetched
        // randomKey, lower-cased.
        String token = CryptoUtils.encrypt(keyPrefix + randomKey, "MD5").toLowerCase();
        headers.put("Ws-Token", token);

        headers.put("lang", PreferenceUtils.INSTANCE.getLanguage2());

        // The URL is the news API base, then the signature segment, then the socket path.
        socketUrl = PreferenceUtils.INSTANCE.getNewsApi() + hmacSignature() + "socketCenter/msg-ws/websocket";
        DebugLog.log("StompClient", "========= " + socketUrl);

        stompClient = Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            socketUrl, headers, httpClient);
        resetSubscriptions();
        connectStompConnection();
        log("connect1 3");
    }

    private void logMessage(StompMessage stompMessage) {
        log(stompMessage.getPayload());
    }

    private void log(String message) {
    }

    private void onTopicMessage(MessageListener messageListener,
                                StompMessage topicMessage) throws Exception {
        logMessage(topicMessage);
        // A payload that is not a JSON object throws here; RxJava sends that to onSubscribeError,
        // which ends this topic's stream.
        JSONObject msg = new JSONObject(topicMessage.getPayload());
        // Only objects that have a "type" field reach the listener, which receives the raw payload
        // string.
        if (msg.has("type") && messageListener != null) {
            messageListener.onMessage(topicMessage.getPayload());
        }
    }

    private void onSubscribeError(Throwable throwable) throws Exception {
        log("Error on subscribe topic->" + throwable.getMessage());
    }

    public void subscribe(String topic, MessageListener messageListener) {
        retryCount = 0;
        // When not connected, this starts a connect and drops the request, so callers must
        // subscribe again, for example after ConnectedEvent.
        if (!connected || stompClient == null) {
            log("topic->not open->" + topic);
            connect();
            return;
        }
        log("topic=" + topic);
        if (subscribedTopics.contains(topic)) {
            return;
        }
        // A topic other than the user topic replaces the previous one: the old one is unsubscribed
        // and the new one recorded.
        if (!topic.equals("/user/topic/msg")) {
            unsubscribeTopic(currentTopic);
            currentTopic = topic;
        }
        subscribedTopics.add(topic);
        StompClient client = stompClient;
        // A non-null topic ID means the client already has this path subscribed, so no second
        // stream is opened.
        if (client.getTopicId(topic) != null) {
            log("topic=  已订阅 请检查是否退订");
        } else {
            log("topic 可以=" + topic);
            if (topicDisposable != null) {
                // CompositeDisposable.remove also disposes, which ends the previous replaceable
                // topic's stream.
                disposables.remove(topicDisposable);
            }
            Disposable dispTopic =
                client.topic(topic)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(topicMessage -> onTopicMessage(messageListener, topicMessage),
                        this::onSubscribeError);
            disposables.add(dispTopic);

            // The user topic's stream is not recorded here, so it survives topic swaps.
            if (!topic.equals("/user/topic/msg")) {
                topicDisposable = dispTopic;
            }
        }
    }

    public void unsubscribeTopic(String topic) {
        StompClient client = stompClient;
        if (client == null) {
            return;
        }
        // The user topic is never unsubscribed, and the empty initial currentTopic is ignored.
        if (topic.equals("/user/topic/msg")) {
            return;
        }
        if (!TextUtils.isEmpty(topic)) {
            subscribedTopics.remove(topic);
            client.unsubscribePath(topic);
        }
    }

    public void fetchRandomKey() {
        log("GetRandomKey 0");

        // Calls within 1000 ms of the last request are dropped.
        if (!checkInterval(1000)) {
            return;
        }
        log("GetRandomKey api");
        if (keyApi == null) {
            keyApi = new JYSVM();
        }
        if (requestParams == null) {
            requestParams = new HashMap();
        }
        keyApi.post2(PreferenceUtils.INSTANCE.getNewsApi() +
            keyApi.getEncryptedStr() + "socketCenter/" + keyApi.dealUrl("getRandomKey"),
            requestParams,
            new JYSVM.ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!EmptyChecker.isEmpty(response)) {

                        try {
                            JSONObject responseJson = new JSONObject(response);
                            // The "data" field becomes the key; resetting lastRequestTime lets the
                            // following connect pass its 200 ms check.
                            randomKey = responseJson.getString("data") + "";
                            log(randomKey);
                            lastRequestTime = 0L;
                            connect();
                        } catch (Exception e) {
                        }
                    } else {
                        // An empty response or an error leads to a retry, but a parse failure is
                        // swallowed with no retry.
                        scheduleRandomKeyRetry();
                    }
                }

                @Override
                public void onError(String response) {
                    scheduleRandomKeyRetry();
                }
            });
    }

    private void scheduleRandomKeyRetry() {
        // Retries only while not connected or without a key, and only in the foreground. The
        // delayed connect goes back through fetchRandomKey when the key is still empty.
        if (!connected || randomKey.equals("")) {
            if (ForegroundListener.Companion.isForeground()) {
                retryCount++;
                log("reGetRandomKey tryCount=" + retryCount);
                if (retryCount <= 3) {
                    getHandler().postDelayed(this::connect, retryCount * 1000L);
                }
            }
        }
    }
}
