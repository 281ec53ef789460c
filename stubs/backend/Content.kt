package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): content from data.json
// (start config, languages, news flashes, headlines, search, calendar, live rooms) and the user's
// favourites and reading history of it. Times in the file are minutes before the server started
// ("ago") or days from today ("day"), so the content stays current.

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class Content(private val srv: BackendServer) {
    private val d get() = srv.data
    private fun objs(name: String): List<JSONObject> = d.getJSONArray(name).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
    private fun time(o: JSONObject) = srv.startMs - o.optLong("ago") * 60_000
    private fun fmt(p: String, ms: Long) = SimpleDateFormat(p).format(Date(ms))
    private fun JSONObject.imgs(k: String): List<String> = optJSONArray(k)?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()

    private fun flash(id: Long) = objs("flashes").firstOrNull { it.getLong("id") == id }
    private fun article(id: Long) = objs("articles").firstOrNull { it.getLong("id") == id }
    private fun item(type: String, id: Long) = if (type == "1") article(id) else flash(id)

    /** A day's start plus "day" days and the "HH:mm" of the entry. */
    private fun at(o: JSONObject): Long {
        val c = Calendar.getInstance().apply { timeInMillis = Market.dayStart(srv.startMs); add(Calendar.DAY_OF_YEAR, o.optInt("day")) }
        val hm = o.optString("time", "00:00").split(':')
        return c.timeInMillis + hm[0].toInt() * 3_600_000L + hm.getOrElse(1) { "0" }.toInt() * 60_000L
    }

    fun register(r: Routes) {
        r.on("common/init") { d.getJSONObject("init") }
        // VersionBean: the latest version; enforce when the app (App-Version header) is older than min_ver
        r.on("common/version") { c ->
            val v = d.getJSONObject("version")
            val mine = c.headers["App-Version"] ?: ""
            mapOf("app_ver" to v.getString("app_ver"), "shelves_ver" to v.getString("shelves_ver"), "app_address" to v.getString("app_address"),
                "content" to v.getString("content"), "enforce" to (if (older(mine, v.getString("min_ver"))) 1 else 0))
        }
        r.on("common/getLanguage") { c ->
            val lang = c.headers["lang"] ?: ""
            objs("languages").map { mapOf("name" to it.getString("name"), "sign" to it.getString("sign"), "checked" to (it.getString("sign") == lang)) }
        }

        // ---- news flashes
        r.on("newsletter/index") { mapOf("nav" to d.getJSONArray("flashNav"), "category" to d.getJSONArray("flashCategories")) }
        r.on("newsletter/list") { c ->
            val cat = c.s("category_id"); val kw = c.s("keyword")
            val all = objs("flashes").filter { (cat.isEmpty() || cat == "0" || it.getString("cid") == cat) &&
                (kw.isEmpty() || it.getString("title").contains(kw, true) || it.getString("summary").contains(kw, true)) }.sortedBy { it.getLong("ago") }
            mapOf("hot" to all.filter { it.optInt("hot") == 1 }.take(5).map { mapOf("id" to it.getLong("id"), "title" to it.getString("title")) },
                "list" to page(all, c.i("page", 1), c.i("rows", 20)).map {
                    mapOf("id" to it.getLong("id"), "title" to it.getString("title"), "summary" to it.getString("summary"),
                        "publishTime" to fmt("yyyy-MM-dd HH:mm", time(it)), "thumb_img" to it.imgs("thumb_img"))
                })
        }
        r.on("newsletter/detail") { c ->
            val f = flash(c.s("id").toLongOrNull() ?: -1) ?: c.fail("快讯不存在", "Not found")
            val id = f.getLong("id")
            c.user?.let { u -> u.history.removeIf { it.type == "0" && it.itemId == id }; u.history.add(0, Mark(srv.accounts.nextId(), "0", id, System.currentTimeMillis())) }
            mapOf("id" to id.toString(), "category_id" to f.getString("cid"), "title" to f.getString("title"), "summary" to f.getString("summary"),
                "publish_time" to time(f) / 1000, "lang" to "cn", "hot" to f.optInt("hot"), "thumb_img" to f.imgs("thumb_img"),
                "is_collect" to (if (c.user?.collects?.any { it.type == "0" && it.itemId == id } == true) 1 else 0),
                "relate_stocks" to f.imgs("stocks").mapNotNull { srv.market.find(it) }.map { srv.market.priceBean(it) },
                "share_url" to srv.abs("/page/share"))
        }

        // ---- favourites and reading history
        r.on("collect/collect") { c ->
            val u = c.me(); val type = c.s("type").ifEmpty { "0" }; val id = c.s("collect_id").toLongOrNull() ?: -1
            item(type, id) ?: c.fail("内容不存在", "Not found")
            if (c.s("status") == "1") {
                if (u.collects.none { it.type == type && it.itemId == id }) u.collects.add(0, Mark(srv.accounts.nextId(), type, id, System.currentTimeMillis()))
                Reply(null, c.t("收藏成功", "Saved"))
            } else {
                u.collects.removeIf { it.type == type && it.itemId == id }
                Reply(null, c.t("已取消收藏", "Removed"))
            }
        }
        r.on("collect/list") { c -> marks(c, c.me().collects, false) }
        r.on("collect/remove") { c -> val ids = ids(c); c.me().collects.removeIf { it.id in ids }; Reply(null, c.t("删除成功", "Deleted")) }
        r.on("user_history/list") { c -> marks(c, c.me().history, true) }
        r.on("user_history/remove") { c -> val ids = ids(c); c.me().history.removeIf { it.id in ids }; Reply(null, c.t("删除成功", "Deleted")) }

        // ---- headlines and search
        r.on("headline/index") {
            val arts = objs("articles")
            mapOf("category" to d.getJSONArray("headlineCategories"), "carousel" to d.getJSONArray("carousel"),
                "headline" to objs("headlineGroups").map { g ->
                    mapOf("id" to g.getString("id"), "title" to g.getString("title"), "list" to g.getJSONArray("articles").let { a ->
                        (0 until a.length()).mapNotNull { n -> arts.firstOrNull { it.getLong("id") == a.getLong(n) } }
                            .map { mapOf("id" to it.getLong("id").toString(), "title" to it.getString("title")) }
                    })
                })
        }
        r.on("headline/homeList") { c ->
            val first = d.getJSONArray("headlineCategories").getJSONObject(0).getString("id")
            val cid = c.s("cid"); val kw = c.s("keyword")
            val all = objs("articles").filter { (cid.isEmpty() || cid == "0" || cid == first || it.getString("cid") == cid) &&
                (kw.isEmpty() || it.getString("title").contains(kw, true) || it.getString("summary").contains(kw, true)) }.sortedBy { it.getLong("ago") }
            page(all, c.i("page", 1), c.i("rows", 10)).map {
                mapOf("id" to it.getLong("id").toString(), "title" to it.getString("title"), "thumb_img" to it.optString("thumb_img"),
                    "summary" to it.getString("summary"), "publish_time" to fmt("yyyy-MM-dd HH:mm", time(it)), "source" to it.optString("source"),
                    "video_url" to it.optString("video_url"), "show_type" to 3, "video_list" to JSONArray())
            }
        }
        r.on("search/info") {
            mapOf("search" to d.getJSONArray("hotSearch"),
                "article" to objs("articles").sortedBy { it.getLong("ago") }.take(5).map { mapOf("id" to it.getLong("id").toString(), "title" to it.getString("title")) })
        }

        // ---- articles (NewsVM): detail, like, publisher subscription, score, related and hot lists
        r.on("headline/detail") { c ->
            val a = article(c.s("id").toLongOrNull() ?: -1) ?: c.fail("文章不存在", "Not found")
            val id = a.getLong("id"); val u = c.user; val mid = mediaId(a)
            u?.let { it.history.removeIf { m -> m.type == "1" && m.itemId == id }; it.history.add(0, Mark(srv.accounts.nextId(), "1", id, System.currentTimeMillis())) }
            mapOf("id" to id, "title" to a.getString("title"), "publish_time" to time(a) / 1000, "source" to a.optString("source"),
                "share_url" to srv.abs("/page/share"), "type" to 1, "category_id" to a.getString("cid"), "lang" to "cn",
                "score" to (u?.scores?.get(id) ?: 0), "media_id" to mid, "like_num" to likes(id),
                "is_collect" to (if (u?.collects?.any { it.type == "1" && it.itemId == id } == true) 1 else 0),
                "is_like" to (if (u?.likes?.contains(id) == true) 1 else 0),
                "summary" to a.getString("summary"), "content" to "<p>" + a.getString("summary") + "</p>",
                "media" to mapOf("id" to mid, "name" to a.optString("source"), "image" to srv.abs("/img/media$mid.png"),
                    "is_attention" to (if (u?.follows?.contains(mid) == true) 1 else 0)))
        }
        r.on("headline/like") { c ->
            val u = c.me(); val id = c.s("id").toLongOrNull() ?: -1
            article(id) ?: c.fail("文章不存在", "Not found")
            if (c.s("type") == "1") { u.likes.add(id); Reply(null, c.t("点赞成功", "Liked")) } else { u.likes.remove(id); Reply(null, c.t("已取消点赞", "Like removed")) }
        }
        r.on("headline/attention") { c ->
            val u = c.me(); val mid = c.s("media_id").toLongOrNull() ?: -1
            if (objs("articles").none { mediaId(it) == mid }) c.fail("媒体不存在", "Not found")
            if (c.s("type") == "1") { u.follows.add(mid); Reply(null, c.t("订阅成功", "Subscribed")) } else { u.follows.remove(mid); Reply(null, c.t("已取消订阅", "Unsubscribed")) }
        }
        r.on("headline/score") { c ->
            val u = c.me(); val id = c.s("id").toLongOrNull() ?: -1
            article(id) ?: c.fail("文章不存在", "Not found")
            val score = c.s("score").toIntOrNull()?.takeIf { it in 1..5 } ?: c.fail("评分无效", "Invalid score")
            if (u.scores.containsKey(id)) c.fail("您已为文章打分过了", "You have already rated this article")
            u.scores[id] = score
            Reply(null, c.t("评分成功", "Rated"))
        }
        // the newest articles
        r.on("headline/related") { c -> articleRows(objs("articles").sortedBy { it.getLong("ago") }, 1, c.i("rows", 5)) }
        // by likes, then the newest first
        r.on("headline/hot") { c ->
            articleRows(objs("articles").sortedWith(compareByDescending<JSONObject> { likes(it.getLong("id")) }.thenBy { it.getLong("ago") }), c.i("page", 1), c.i("rows", 10))
        }

        // ---- calendar
        r.on("calendar/data") { c -> calendar(c, "data") }
        r.on("calendar/event") { c -> calendar(c, "event") }
        // CalendarSelBean: the star levels and countries the entries have
        r.on("calendar/select") {
            val all = objs("calendar")
            mapOf("start" to all.map { it.optInt("star") }.filter { it > 0 }.distinct().sorted(), "country" to all.map { it.getString("country") }.distinct())
        }
        r.on("calendar/holiday") { c ->
            val cat = c.s("category")
            val all = objs("holidays").filter { cat.isEmpty() || cat == "0" || it.getString("category") == cat }.sortedBy { at(it) }
            page(all, c.i("page", 1), 20).map {
                val ms = at(it)
                mapOf("country" to it.getString("country"), "exchange_name" to it.getString("exchange_name"), "name" to it.getString("name"),
                    "rest_note" to it.getString("rest_note"), "time" to fmt("yyyy-MM-dd", ms), "timestamp" to ms / 1000,
                    "week_day" to c.t(arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六"), arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"))[
                        Calendar.getInstance().apply { timeInMillis = ms }.get(Calendar.DAY_OF_WEEK) - 1])
            }
        }

        // ---- live
        r.on("live/index") {
            mapOf("category" to d.getJSONArray("liveCategories"), "banner" to objs("liveRooms").filter { it.optBoolean("banner") }.map {
                mapOf("jump_type" to "1", "ext_params" to it.getInt("id").toString(), "jump_params" to "", "live_status" to status(it).toString(),
                    "image" to it.getString("banner_image"))
            })
        }
        r.on("live/list") { c ->
            val first = d.getJSONArray("liveCategories").getJSONObject(0).getString("id"); val cid = c.s("cid")
            val rooms = objs("liveRooms").filter { cid.isEmpty() || cid == "0" || cid == first || it.getString("cid") == cid }
                .sortedWith(compareBy({ listOf(1, 0, 2).indexOf(status(it)) }, { at(it) }))
            page(rooms, c.i("page", 1), c.i("rows", 10)).map {
                mapOf("id" to it.getInt("id"), "title" to it.getString("title"), "thumb_url" to it.getString("thumb_url"), "live_status" to status(it),
                    "start_time_text" to fmt("MM-dd HH:mm", at(it)), "media" to it.getJSONObject("media"))
            }
        }
        r.on("live/detail") { c ->
            val room = objs("liveRooms").firstOrNull { it.getInt("id").toString() == c.s("id") } ?: c.fail("直播不存在", "Not found")
            mapOf("id" to room.getInt("id"), "title" to room.getString("title"), "thumb_url" to room.getString("thumb_url"),
                "live_status" to status(room), "rtmp_pull_url" to srv.abs("/live/${room.getInt("id")}.flv"),
                "chatroom_id" to room.getString("chatroom_id"), "announcement" to room.getString("announcement"), "media" to room.getJSONObject("media"))
        }
        r.on("live/enterCallback") { c ->
            val room = objs("liveRooms").firstOrNull { it.getInt("id").toString() == c.s("id") } ?: c.fail("直播不存在", "Not found")
            val seen = viewers.getOrPut(room.getInt("id")) { LinkedHashSet() }
            if (c.s("accid").isNotEmpty()) seen.add(c.s("accid"))
            mapOf("id" to room.getInt("id"), "online" to seen.size + room.optInt("audience"))
        }
    }

    private val viewers = HashMap<Int, MutableSet<String>>()

    /** a < b comparing dotted numbers; an unknown version counts as current. */
    private fun older(a: String, b: String): Boolean {
        if (a.isBlank()) return false
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (n in 0 until maxOf(x.size, y.size)) { val d = x.getOrElse(n) { 0 } - y.getOrElse(n) { 0 }; if (d != 0) return d < 0 }
        return false
    }

    private fun likes(id: Long) = srv.accounts.active().count { id in it.likes }
    /** A publisher per article source: its place among the sources, from 1. */
    private fun mediaId(a: JSONObject) = objs("articles").map { it.optString("source") }.distinct().sorted().indexOf(a.optString("source")) + 1L

    /** CollectBean rows of articles. */
    private fun articleRows(list: List<JSONObject>, pg: Int, rows: Int) = page(list, pg, rows).map {
        val pub = time(it)
        mapOf("id" to it.getLong("id"), "c_id" to 0, "h_id" to 0, "title" to it.getString("title"), "summary" to it.getString("summary"),
            "thumb_img" to it.optString("thumb_img"), "create_time" to pub / 1000, "publish_time" to pub / 1000,
            "publish_time_text" to fmt("yyyy-MM-dd HH:mm", pub), "source" to it.optString("source"))
    }

    /** 0 not started, 1 live, 2 over: from today's start time and length. */
    private fun status(room: JSONObject): Int {
        val start = at(room); val now = System.currentTimeMillis()
        val day = Market.dayStart(now) - Market.dayStart(srv.startMs)
        val s = start + day; val e = s + room.getInt("minutes") * 60_000L
        return if (now < s) 0 else if (now < e) 1 else 2
    }

    private fun ids(c: Call): Set<Long> = c.s("ids").split(',').mapNotNull { it.trim().toLongOrNull() }.toSet().ifEmpty { c.fail("请选择要删除的内容", "Nothing selected") }

    /** CollectBean rows for the marks of one type. */
    private fun marks(c: Call, list: List<Mark>, history: Boolean) = page(list.filter { it.type == c.s("type").ifEmpty { "0" } }, c.i("page", 1), c.i("rows", 10))
        .mapNotNull { mk ->
            item(mk.type, mk.itemId)?.let {
                val pub = time(it)
                mapOf("id" to mk.itemId, "c_id" to (if (history) 0 else mk.id), "h_id" to (if (history) mk.id else 0), "title" to it.getString("title"),
                    "summary" to it.getString("summary"), "thumb_img" to (it.imgs("thumb_img").firstOrNull() ?: it.optString("thumb_img")),
                    "create_time" to mk.time / 1000, "publish_time" to pub / 1000, "publish_time_text" to fmt("yyyy-MM-dd HH:mm", pub),
                    "source" to it.optString("source"))
            }
        }

    private fun calendar(c: Call, kind: String): List<Map<String, Any?>> {
        val date = c.s("date").ifEmpty { fmt("yyyy-MM-dd", System.currentTimeMillis()) }
        val star = c.i("star", 0); val country = c.s("country")
        val allCountries = country.isEmpty() || country == "全部" || country.equals("all", true)
        return objs("calendar").filter { it.getString("kind") == kind && fmt("yyyy-MM-dd", at(it)) == date && it.optInt("star") >= star &&
            (allCountries || country.split(',').contains(it.getString("country"))) }.sortedBy { at(it) }.map {
            val ms = at(it); val out = ms <= System.currentTimeMillis()
            val actual = if (out) it.optString("actual") else ""
            val affect = if (!out || actual.isEmpty()) 0 else if ((actual.toDoubleOrNull() ?: 0.0) >= (it.optString("consensus").toDoubleOrNull() ?: 0.0)) 1 else 2
            mapOf("id" to it.getInt("id"), "title" to it.getString("title"), "country" to it.getString("country"), "star" to it.optInt("star"),
                "actual" to actual, "previous" to it.optString("previous"), "consensus" to it.optString("consensus"),
                "revised" to it.optString("revised"), "unit" to it.optString("unit"), "affect" to affect,
                "affect_status" to listOf("", "利多", "利空")[affect], "time" to fmt("HH:mm", ms), "timestamp" to ms / 1000,
                "type" to (if (kind == "data") 1 else 2), "content" to it.optString("content"), "indicator_id" to it.getInt("id"))
        }
    }

    companion object {
        /** StockZXBean content rows: the flashes naming the instrument first, then the rest, newest first. */
        fun flashesFor(data: JSONObject, i: Instrument, startMs: Long): List<Map<String, Any?>> {
            val a = data.getJSONArray("flashes"); val all = (0 until a.length()).map { a.getJSONObject(it) }
            fun names(o: JSONObject) = o.optJSONArray("stocks")?.toString()?.contains("\"${i.code}\"") == true
            return (all.filter { names(it) } + all.filterNot { names(it) }.sortedBy { it.getLong("ago") }).map {
                mapOf("id" to it.getLong("id"), "title" to it.getString("title"), "source" to it.optString("source", "快讯"),
                    "pushTime" to SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(startMs - it.getLong("ago") * 60_000)))
            }
        }
    }
}
