package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): the price socket
// (socketCenter/msg-ws/websocket), STOMP 1.2 over a WebSocket. CONNECT needs the Ws-Token that
// StompManager makes from a key of getRandomKey; SUBSCRIBE to /topic/price/<code,code,> gets
// PriceWSBean ticks and /topic/market/<code> StockWSBean ticks, every 2 s while subscribed, with
// server heart-beats as negotiated.

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Headers
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class Stomp(private val srv: BackendServer) {
    private class Session(val ws: WebSocket, val handshake: Headers) {
        @Volatile var connected = false
        var beatMs = 0L; var lastSent = 0L; var seq = 0; var ticks = 0
        val subs = ConcurrentHashMap<String, String>()   // subscription id -> destination
    }
    private class Frame(val command: String, val headers: Map<String, String>, val body: String)
    private val sessions = CopyOnWriteArrayList<Session>()

    fun listener(handshake: Headers): WebSocketListener = object : WebSocketListener() {
        private var s: Session? = null
        override fun onOpen(webSocket: WebSocket, response: Response) { s = Session(webSocket, handshake).also { sessions.add(it) } }
        override fun onMessage(webSocket: WebSocket, text: String) { s?.let { ses -> parse(text).forEach { handle(ses, it) } } }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); sessions.remove(s) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sessions.remove(s) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sessions.remove(s) }
    }

    /**
     * Header values are kept as sent, with no STOMP 1.2 unescaping of \c, \n, \r or \\. A repeated
     * header keeps its last value, where the standard keeps the first. content-length is ignored,
     * so a body always ends at its first NUL.
     */
    private fun parse(text: String): List<Frame> = text.split('\u0000').mapNotNull { raw ->
        val f = raw.trimStart('\n', '\r')
        if (f.isEmpty()) return@mapNotNull null
        val head = f.substringBefore("\n\n").replace("\r", "").split('\n')
        val headers = head.drop(1).filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
        Frame(head[0].trim(), headers, if ("\n\n" in f) f.substringAfter("\n\n") else "")
    }

    private fun send(s: Session, command: String, headers: Map<String, String>, body: String = "") {
        s.ws.send(command + "\n" + headers.entries.joinToString("") { "${it.key}:${it.value}\n" } + "\n" + body + "\u0000")
        s.lastSent = System.currentTimeMillis()
    }

    private fun handle(s: Session, f: Frame) {
        // Only these commands are handled. SEND, ACK, NACK, BEGIN, COMMIT and ABORT, which STOMP
        // 1.2 defines, get no reply and have no effect.
        when (f.command) {
            "CONNECT", "STOMP" -> {
                val token = f.headers["Ws-Token"] ?: s.handshake["Ws-Token"] ?: ""
                if (!srv.accounts.keyFor(token)) {
                    send(s, "ERROR", mapOf("message" to "invalid Ws-Token"))
                    s.ws.close(1008, "invalid Ws-Token"); return
                }
                val cy = f.headers["heart-beat"]?.split(',')?.getOrNull(1)?.trim()?.toLongOrNull() ?: 0
                s.beatMs = if (cy > 0) maxOf(cy, 3000) else 0
                s.connected = true
                send(s, "CONNECTED", mapOf("version" to "1.2", "heart-beat" to "3000,3000", "server" to "backend-stand-in"))
            }
            "SUBSCRIBE" -> {
                // A SUBSCRIBE without id or destination is dropped silently, whereas STOMP 1.2 has
                // the server answer an unprocessable frame with ERROR and close the connection.
                val id = f.headers["id"] ?: return; val dest = f.headers["destination"] ?: return
                s.subs[id] = dest
                f.headers["receipt"]?.let { send(s, "RECEIPT", mapOf("receipt-id" to it)) }
                push(s, id, dest)
            }
            "UNSUBSCRIBE" -> { f.headers["id"]?.let { s.subs.remove(it) }; f.headers["receipt"]?.let { send(s, "RECEIPT", mapOf("receipt-id" to it)) } }
            "DISCONNECT" -> { f.headers["receipt"]?.let { send(s, "RECEIPT", mapOf("receipt-id" to it)) }; s.ws.close(1000, null) }
        }
    }

    /** Called every second: heart-beats when due, ticks every 2 s. */
    fun tick() {
        val now = System.currentTimeMillis()
        for (s in sessions) {
            if (!s.connected) continue
            if (++s.ticks % 2 == 0) s.subs.forEach { (id, dest) -> push(s, id, dest) }
            if (s.beatMs > 0 && now - s.lastSent >= s.beatMs - 500) { s.ws.send("\n"); s.lastSent = now }
        }
    }

    private fun push(s: Session, id: String, dest: String) {
        val m = srv.market
        val bodies: List<JSONObject> = when {
            dest.startsWith("/topic/price/") -> dest.removePrefix("/topic/price/").split(',').filter { it.isNotBlank() }.mapNotNull { m.find(it) }.map { i ->
                JSONObject().put("type", 1).put("code", i.code).put("msg", JSONObject().put("price", m.dec(m.price(i), i.scale))
                    .put("preClose", m.dec(m.preClose(i), i.scale)).put("timeStamp", m.now()).put("isPreMarketPrice", false))
            }
            dest.startsWith("/topic/market/") -> listOfNotNull(m.find(dest.removePrefix("/topic/market/"))).map { i ->
                val (hi, lo) = m.dayHighLow(i)
                val price = mapOf("code" to i.code, "open" to m.dec(m.open(i), i.scale), "high" to m.dec(hi, i.scale), "low" to m.dec(lo, i.scale),
                    "close" to m.dec(m.price(i), i.scale), "preClose" to m.dec(m.preClose(i), i.scale),
                    "volume" to m.dec(m.volumeAt(i, m.now(), m.now() - Market.dayStart(m.now())), 0), "timestamp" to m.now())
                val msg = mutableMapOf<String, Any?>("price" to price, "bs" to m.book(i), "rmList" to m.trades(i, 5), "info" to m.trendsInfo(i))
                for (p in listOf("1min", "5min", "15min", "30min", "60min")) msg["m${p.removeSuffix("min")}Kline"] = m.candles(i, p, 1, null).last()
                JSONObject().put("type", 1).put("code", i.code).put("msg", json(msg))
            }
            else -> emptyList()
        }
        for (b in bodies) send(s, "MESSAGE", mapOf("destination" to dest, "subscription" to id, "message-id" to "${++s.seq}",
            "content-type" to "application/json"), b.toString())
    }
}
