// Stand-in for StompProtocolAndroid's StompClient (ua.naik.stomp, not served): STOMP 1.2 over OkHttp's
// WebSocket. The headers given to Stomp.over go on the handshake request and in the CONNECT frame;
// OPENED is emitted when the server answers CONNECTED, ERROR and CLOSED when the socket fails or
// closes. topic() sends SUBSCRIBE when subscribed to and UNSUBSCRIBE when disposed. Heart-beats:
// the client sends "\n" at the negotiated interval and reports FAILED_SERVER_HEARTBEAT when the
// server stays silent for three of its intervals.
package ua.naik.stomp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naik.stomp.dto.LifecycleEvent;
import ua.naik.stomp.dto.StompMessage;

public class StompClient {
    private static final ScheduledExecutorService BEATS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stomp-heartbeat");
        t.setDaemon(true);
        return t;
    });

    private final String uri;
    private final Map<String, String> connectHeaders;
    private final OkHttpClient okHttpClient;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final Map<String, FlowableEmitter<StompMessage>> subscribers = new ConcurrentHashMap<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket socket;
    private volatile boolean connected;
    private volatile long lastReceived;
    private ScheduledFuture<?> beat;

    StompClient(String uri, Map<String, String> connectHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHeaders = connectHeaders;
        this.okHttpClient = okHttpClient;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        if (socket != null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHeaders != null) {
            for (Map.Entry<String, String> header : connectHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue() == null ? "" : header.getValue());
            }
        }
        socket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2");
                headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
                if (connectHeaders != null) {
                    headers.putAll(connectHeaders);
                }
                webSocket.send(new StompMessage("CONNECT", headers, "").compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                lastReceived = System.currentTimeMillis();
                for (String data : text.split("\u0000")) {
                    StompMessage frame = StompMessage.from(data);
                    if (frame != null) {
                        onFrame(frame);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }

    private void onFrame(StompMessage frame) {
        switch (frame.getStompCommand()) {
            case "CONNECTED":
                connected = true;
                startHeartbeat(frame.findHeader("heart-beat"));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "MESSAGE":
                FlowableEmitter<StompMessage> emitter = subscribers.get(String.valueOf(frame.findHeader("subscription")));
                if (emitter != null) {
                    emitter.onNext(frame);
                }
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(frame.findHeader("message"))));
                break;
            default:
                break;
        }
    }

    /** Sends at max(client, server's wish) and checks the server at max(server, client's offer). */
    private synchronized void startHeartbeat(String serverHeader) {
        long sx = 0;
        long sy = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            String[] parts = serverHeader.split(",");
            sx = Long.parseLong(parts[0].trim());
            sy = Long.parseLong(parts[1].trim());
        }
        long send = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        long expect = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
        if (send == 0 && expect == 0) {
            return;
        }
        long period = send > 0 && expect > 0 ? Math.min(send, expect) : Math.max(send, expect);
        beat = BEATS.scheduleAtFixedRate(() -> {
            WebSocket ws = socket;
            if (ws == null) {
                return;
            }
            if (send > 0) {
                ws.send("\n");
            }
            if (expect > 0 && System.currentTimeMillis() - lastReceived > expect * 3) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                ws.cancel();
            }
        }, period, period, TimeUnit.MILLISECONDS);
    }

    private synchronized void closed(Exception error) {
        if (socket == null) {
            return;
        }
        socket = null;
        connected = false;
        if (beat != null) {
            beat.cancel(false);
        }
        topics.clear();
        subscribers.clear();
        if (error != null) {
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, error));
        }
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /** The subscription id of a destination subscribed to, or null. */
    public String getTopicId(String destination) {
        return topics.get(destination);
    }

    public Flowable<StompMessage> topic(String destination) {
        return Flowable.create(emitter -> {
            String id = UUID.randomUUID().toString();
            topics.put(destination, id);
            subscribers.put(id, emitter);
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("id", id);
            headers.put("destination", destination);
            headers.put("ack", "auto");
            send(new StompMessage("SUBSCRIBE", headers, ""));
            emitter.setCancellable(() -> {
                if (id.equals(topics.get(destination))) {
                    unsubscribePath(destination);
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    public void unsubscribePath(String destination) {
        String id = topics.remove(destination);
        if (id == null) {
            return;
        }
        subscribers.remove(id);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        send(new StompMessage("UNSUBSCRIBE", headers, ""));
    }

    private void send(StompMessage message) {
        WebSocket ws = socket;
        if (ws != null) {
            ws.send(message.compile());
        }
    }
}
