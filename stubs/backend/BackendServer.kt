package backend

// Stands in for the app's servers, which can't be had: the news/app server (pref news_api,
// segments api/ and socketCenter/, the STOMP price socket) and the market-data server (pref
// exchange_api, segments dataCenter/ and memberStock/), on 127.0.0.1 only. It speaks the app's
// protocol (HMAC path prefix, UrlSigner-signed paths, ParamEncryptor bodies, the
// {code, msg, message, data} envelope; see Protocol.kt), keeps users, codes, tokens, favourites,
// watchlists and the rest in memory, and serves content from stubs/backend/data.json.
//
// Run alone: BackendServer.main([port]); in process: BackendServer.start(port) gives the base URL.

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress

class ApiError(val code: Int, msg: String) : Exception(msg)

/** A handler's answer when the message is not the default one. */
class Reply(val data: Any?, val msg: String)

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** Maps and lists as org.json values; unlike JSONObject.wrap it keeps BigDecimal a number. */
fun json(v: Any?): Any = when (v) {
    null -> JSONObject.NULL
    is JSONObject, is JSONArray -> v
    is Map<*, *> -> JSONObject().apply { v.forEach { (k, x) -> put(k.toString(), json(x)) } }
    is Iterable<*> -> JSONArray().apply { v.forEach { put(json(it)) } }
    else -> v
}

/** One request as a handler sees it: the path, the opened JSON params, the caller. */
class Call(val path: String, val p: JSONObject, val headers: Headers, val files: List<Upload>, val srv: BackendServer) {
    fun s(k: String): String = p.opt(k)?.takeIf { it != JSONObject.NULL }?.toString()?.trim() ?: ""
    fun i(k: String, d: Int) = s(k).toIntOrNull() ?: d
    fun has(k: String) = s(k).isNotEmpty()
    val token: String = headers["token"]?.takeIf { it.isNotEmpty() } ?: headers["x-auth-token"] ?: ""
    private val zh = (headers["lang"] ?: "zh").startsWith("zh")
    fun <T> t(zh: T, en: T) = if (this.zh) zh else en
    val user: User? by lazy { srv.accounts.userFor(token) }
    fun me(): User = user ?: throw ApiError(401, t("登录已失效，请重新登录", "Please log in"))
    fun fail(zh: String, en: String): Nothing = throw ApiError(1, t(zh, en))
}

class Routes(private val market: () -> Market) {
    private class Route(val path: String, val sealed: Boolean, val h: (Call) -> Any?)
    private class CodeRoute(val prefixes: List<String>, val h: (Call, Instrument) -> Any?)
    private val exact = LinkedHashMap<String, Route>()
    private val coded = ArrayList<CodeRoute>()
    /** Paths that JYSVM.post2 calls: their answers are sealed with ParamEncryptor.encrypt. */
    val post2 = setOf("encypt/data/market-page/market-index", "getRandomKey")

    fun on(path: String, h: (Call) -> Any?) { exact[path] = Route(path, path in post2, h) }
    fun onCode(vararg prefixes: String, h: (Call, Instrument) -> Any?) { coded.add(CodeRoute(prefixes.toList(), h)) }

    /** Every known path with the handler and whether it is sealed, codes expanded over the instruments. */
    fun all(): Sequence<Triple<String, Boolean, (Call) -> Any?>> = exact.values.asSequence().map { Triple(it.path, it.sealed, it.h) } +
        coded.asSequence().flatMap { r -> r.prefixes.asSequence().flatMap { pre -> market().list.asSequence().map { i ->
            Triple(pre + i.code, pre == "news/stock-news-list/", { c: Call -> r.h(c, i) })
        } } }
}

class BackendServer(private val dataFile: File) {
    private val server = MockWebServer()
    val startMs = System.currentTimeMillis()
    lateinit var base: String; private set
    lateinit var data: JSONObject; private set
    lateinit var market: Market; private set
    val accounts = Accounts(this)
    val files = ConcurrentHashMap<String, Upload>()
    private val routes = Routes { market }
    val stomp = Stomp(this)
    private lateinit var imCloud: ImCloud
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-ticker").apply { isDaemon = true } }
    /** -Dbackend.seal=true: answers to the Retrofit callers are sealed with encryptSate too (the converter opens them). */
    private val sealAll = System.getProperty("backend.seal") == "true"

    fun listen(port: Int): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try { handle(request) } catch (e: Throwable) {
                log("error on ${request.path}: $e"); MockResponse().setResponseCode(500)
            }
        }
        java.util.logging.Logger.getLogger(MockWebServer::class.java.name).level = java.util.logging.Level.WARNING
        server.start(InetAddress.getByName("127.0.0.1"), port)
        base = "http://127.0.0.1:${server.port}/"
        data = expand(JSONObject(dataFile.readText())) as JSONObject
        market = Market(data, startMs)
        updateApk()
        accounts.register(routes)
        Content(this).register(routes)
        MarketApi(market, data).register(routes)
        val im = Im(this)
        im.register(routes)
        imCloud = ImCloud(this, im)
        routes.on("getRandomKey") { accounts.newKey() }
        // MockWebServer keeps every request it saw: drop them, and push STOMP ticks
        ticker.scheduleAtFixedRate({ while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit; stomp.tick() }, 1, 1, TimeUnit.SECONDS)
        log("listening on $base (data ${dataFile.path})")
        return base
    }

    /** The update that common/version names under /files/: an archive of the stand-in's own, made at the start. */
    private fun updateApk() {
        val v = data.getJSONObject("version")
        val name = v.getString("app_address").substringAfter("/files/", "").ifEmpty { return }
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use { z ->
            z.putNextEntry(java.util.zip.ZipEntry("assets/version.txt"))
            z.write(("versionName=" + v.getString("app_ver") + "\n").toByteArray())
            z.closeEntry()
        }
        files[name] = Upload(name, "application/vnd.android.package-archive", bytes.toByteArray())
    }

    fun shutdown() { ticker.shutdownNow(); server.shutdown() }

    fun abs(url: String?): String = when {
        url.isNullOrEmpty() -> ""
        url.startsWith("/") -> base + url.drop(1)
        else -> url
    }

    /** "@/x" in the data file stands for this server's own URL. */
    private fun expand(v: Any): Any = when (v) {
        is JSONObject -> v.apply { keys().asSequence().toList().forEach { put(it, expand(get(it))) } }
        is JSONArray -> v.apply { for (n in 0 until length()) put(n, expand(get(n))) }
        is String -> if (v.startsWith("@/")) base + v.drop(2) else v
        else -> v
    }

    private fun handle(req: RecordedRequest): MockResponse {
        val url = req.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        if (path.endsWith("/socketCenter/msg-ws/websocket")) {
            if (url.pathSegments.first() != Protocol.socketHmac()) return MockResponse().setResponseCode(404)
            return MockResponse().withWebSocketUpgrade(stomp.listener(req.headers))
        }
        if (url.pathSegments.firstOrNull() == "nim") return imCloud.handle(url.pathSegments.getOrElse(1) { "" }, req.body.clone().readUtf8())
        if (req.method == "GET") return static(url.pathSegments)
        val t = url.queryParameter("t") ?: return notFound(path)
        var found: Triple<String, Boolean, (Call) -> Any?>? = null
        var prefix = ""
        for (r in routes.all()) {
            val tail = "/" + Protocol.wireForm(Protocol.signedPath(t, r.first))
            if (path.endsWith(tail)) { found = r; prefix = path.removeSuffix(tail); break }
        }
        if (found == null) return notFound(path)
        // "/<H>/<segment>": H is the HMAC of the salt and t (none for calls made without it)
        val segs = prefix.split('/').filter { it.isNotEmpty() }
        if (segs.size >= 2 && url.pathSegments[segs.size - 2] != Protocol.pathHmac(t))
            return answer(req, found.first, found.second, null, ApiError(403, "sign error"))
        val files = ArrayList<Upload>()
        val params: JSONObject = if (req.getHeader("Content-Type")?.startsWith("multipart/") == true) {
            JSONObject().also { form -> readMultipart(req, form, files) }
        } else {
            val opened = Protocol.openBody(req.body.clone().readUtf8())
                ?: return answer(req, found.first, found.second, null, ApiError(400, "bad body"))
            if (opened.startsWith("[")) JSONObject().put("list", JSONArray(opened)) else JSONObject(opened)
        }
        val call = Call(found.first, params, req.headers, files, this)
        // handlers share the in-memory state: one at a time
        return try { answer(req, found.first, found.second, synchronized(this) { found.third(call) }, null) }
        catch (e: ApiError) { answer(req, found.first, found.second, null, e) }
    }

    private fun answer(req: RecordedRequest, path: String, sealed: Boolean, result: Any?, err: ApiError?): MockResponse {
        val msg = err?.message ?: (result as? Reply)?.msg ?: "success"
        val env = JSONObject().put("code", err?.code ?: 0).put("msg", msg).put("message", msg).put("time", System.currentTimeMillis() / 1000)
        if (err == null) env.put("data", json(if (result is Reply) result.data else result))
        log("${req.method} $path -> ${err?.code ?: 0}${if (err != null) " $msg" else ""}")
        val text = env.toString()
        val body = if (sealed) Protocol.sealForPost2(text) else if (sealAll) Protocol.sealForConverter(text) else text
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
    }

    private fun notFound(path: String): MockResponse { log("no route for $path"); return MockResponse().setResponseCode(404) }

    private fun readMultipart(req: RecordedRequest, form: JSONObject, files: MutableList<Upload>) {
        val boundary = req.getHeader("Content-Type")!!.substringAfter("boundary=").trim('"')
        MultipartReader(req.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val cd = part.headers["Content-Disposition"] ?: continue
                val name = Regex("name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                if (fileName != null) files.add(Upload(fileName, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray()))
                else form.put(name, part.body.readUtf8())
            }
        }
    }

    /** GET: pictures (/img/<name>.png), uploaded files and the update APK (/files/<name>), web pages (/page/<name>). */
    private fun static(segs: List<String>): MockResponse {
        val name = segs.getOrNull(1) ?: ""
        return when (segs.firstOrNull()) {
            "img" -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(Png.picture(name.removeSuffix(".png"))))
            "files" -> files[name]?.let { MockResponse().setHeader("Content-Type", it.type).setBody(okio.Buffer().write(it.bytes)) }
                ?: MockResponse().setResponseCode(404)
            "page" -> data.getJSONObject("pages").optJSONObject(name)?.let { p ->
                MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                    "<html><head><meta charset=\"utf-8\"><title>${p.getString("title")}</title></head><body><h3>${p.getString("title")}</h3>" +
                        p.getString("body").split("\n").joinToString("") { "<p>$it</p>" } + "</body></html>")
            } ?: MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    companion object {
        private var running: BackendServer? = null

        fun log(s: String) = println("[backend] $s")

        /** Starts the stand-in on 127.0.0.1:port (0 = a free port) and returns its base URL. */
        @JvmStatic @Synchronized fun start(port: Int): String {
            running?.let { return it.base }
            val file = File(System.getProperty("backend.data") ?: "stubs/backend/data.json")
            val server = BackendServer(file)
            return server.listen(port).also { running = server }
        }

        @JvmStatic @Synchronized fun stop() { running?.shutdown(); running = null }

        /** Runs the stand-in until the process ends: args = [port]. */
        @JvmStatic fun main(args: Array<String>) {
            val base = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("Backend stand-in at $base (news_api and exchange_api)")
            Thread.currentThread().join()
        }
    }
}
