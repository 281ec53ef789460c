package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): the IM cloud, which the IM SDK
// stand-in (com.netease.nimlib.sdk.NIMLocalStore) reaches on this server's port at nim/<op>, with
// JSON bodies {account, token, ...} and JSON answers {code, ...}. Per account it keeps the
// conversations with their messages and unread counts, the IM profile, and what other accounts sent
// that the account's device has not fetched yet (nim/sync). Friends and blocks are the app server's
// lists (chat/addFriend, blocked/add), teams its groups (by tid), users its users (by accid), so two
// app runs against one backend are two devices of one IM.

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

class ImCloud(private val srv: BackendServer, private val im: Im) {
    private class Conv(val id: String, val team: Boolean, val target: String) {
        val msgs = ArrayList<JSONObject>(); var unread = 0; var time = 0L
    }
    private class Fail(val code: Int, msg: String) : Exception(msg)

    private val convs = HashMap<String, LinkedHashMap<String, Conv>>()   // account -> conversation id -> conversation
    private val inbox = HashMap<String, ArrayList<JSONObject>>()          // account -> {seq, message, conversation, total}
    private val profiles = HashMap<String, JSONObject>()                  // account -> the IM profile it set (name, avatar)
    private var seq = 0L

    private fun user(acc: String) = srv.accounts.active().firstOrNull { it.accid == acc }
    private fun team(tid: String) = im.groups.values.firstOrNull { it.tid == tid && !it.deleted }
    private fun mine(acc: String) = convs.getOrPut(acc) { LinkedHashMap() }

    private fun profile(acc: String): JSONObject? {
        val u = user(acc) ?: return null
        val p = profiles[acc]
        return JSONObject().put("id", acc).put("name", p?.optString("name")?.ifEmpty { null } ?: u.nickname)
            .put("avatar", p?.optString("avatar")?.ifEmpty { null } ?: srv.abs(u.avatar))
    }

    private fun total(acc: String) = mine(acc).values.sumOf { it.unread }

    private fun convJson(acc: String, c: Conv): JSONObject {
        val g = if (c.team) team(c.target) else null
        val p = if (c.team) null else profile(c.target)
        return JSONObject().put("id", c.id).put("team", c.team).put("target", c.target).put("unread", c.unread)
            .put("name", g?.nickname ?: p?.optString("name") ?: c.target)
            .put("avatar", g?.let { srv.abs(it.avatar) } ?: p?.optString("avatar") ?: "")
            .put("last", c.msgs.lastOrNull() ?: JSONObject.NULL)
    }

    /** Keeps a copy of the message in acc's conversation with target; unread unless acc sent it. */
    private fun keep(acc: String, team: Boolean, target: String, msg: JSONObject, counts: Boolean): Conv {
        val id = acc + (if (team) "|2|" else "|1|") + target
        val c = mine(acc).getOrPut(id) { Conv(id, team, target) }
        c.msgs.add(JSONObject(msg.toString()).put("conv", id))
        c.time = msg.getLong("time")
        if (counts) c.unread++
        return c
    }

    private fun send(acc: String, b: JSONObject): JSONObject {
        val parts = b.getString("conv").split('|')
        if (parts.size != 3 || parts[0] != acc) throw Fail(414, "bad conversation id")
        val team = parts[1] == "2"; val target = parts[2]
        val sender = b.optString("sender").ifEmpty { acc }
        val msg = JSONObject().put("id", UUID.randomUUID().toString()).put("team", team).put("sender", sender)
            .put("receiver", if (team || sender == acc) target else acc)
            .put("type", b.optString("type")).put("text", b.opt("text") ?: JSONObject.NULL)
            .put("time", b.optLong("time").takeIf { it > 0 } ?: System.currentTimeMillis())
        if (b.optBoolean("insert")) {   // a local message: this account's copy only, nobody is told
            val c = keep(acc, team, target, msg, sender != acc)
            return JSONObject().put("message", c.msgs.last()).put("conversation", convJson(acc, c)).put("total", total(acc))
        }
        val recipients: Collection<String> = if (team) {
            val g = team(target) ?: throw Fail(803, "team not found")
            val members = g.members.mapNotNull { srv.accounts.users[it]?.accid }
            if (acc !in members) throw Fail(802, "not a member of the team")
            members
        } else {
            val other = user(target) ?: throw Fail(404, "no such account")
            if (user(acc)!!.id in other.blocked) throw Fail(7101, "you are in the receiver's block list")
            listOf(acc, target)
        }
        var own: Conv? = null
        for (r in LinkedHashSet(recipients)) {
            val c = keep(r, team, if (team) target else if (r == acc) target else acc, msg, r != acc)
            if (r == acc) own = c
            else inbox.getOrPut(r) { ArrayList() }.add(JSONObject().put("seq", ++seq).put("message", c.msgs.last())
                .put("conversation", convJson(r, c)).put("total", total(r)))
        }
        return JSONObject().put("message", own!!.msgs.last()).put("conversation", convJson(acc, own)).put("total", total(acc))
    }

    private fun answer(acc: String, op: String, b: JSONObject): Any = when (op) {
        "login" -> { inbox.remove(acc); JSONObject().put("seq", seq).put("profile", profile(acc)) }
        "sync" -> {
            val since = b.optLong("since")
            val list = inbox[acc] ?: ArrayList()
            list.removeAll { it.getLong("seq") <= since }
            JSONObject().put("events", JSONArray(list))
        }
        "send" -> send(acc, b)
        "messages" -> JSONArray(mine(acc)[b.optString("conv")]?.msgs ?: emptyList<JSONObject>())
        "byIds" -> b.getJSONArray("ids").let { ids -> val want = (0 until ids.length()).map { ids.getString(it) }.toSet()
            JSONArray(mine(acc).values.flatMap { c -> c.msgs.filter { it.getString("id") in want } }) }
        "delete" -> b.getJSONArray("ids").let { ids -> val gone = (0 until ids.length()).map { ids.getString(it) }.toSet()
            mine(acc).values.forEach { c -> c.msgs.removeAll { it.getString("id") in gone } }; JSONObject() }
        "clear" -> { mine(acc)[b.optString("conv")]?.msgs?.clear(); JSONObject() }
        "conversations" -> JSONArray(mine(acc).values.sortedByDescending { it.time }.map { convJson(acc, it) })
        "clearUnread" -> b.getJSONArray("ids").let { ids ->
            val changed = (0 until ids.length()).mapNotNull { mine(acc)[ids.getString(it)] }.filter { it.unread != 0 }
            changed.forEach { it.unread = 0 }
            JSONObject().put("changed", JSONArray(changed.map { convJson(acc, it) })).put("total", total(acc))
        }
        "unread" -> JSONObject().put("total", total(acc))
        "users" -> b.getJSONArray("ids").let { ids -> JSONArray((0 until ids.length()).mapNotNull { profile(ids.getString(it)) }) }
        "profile" -> { profiles.getOrPut(acc) { JSONObject() }.apply { b.optString("name").takeIf { it.isNotEmpty() }?.let { put("name", it) }
            b.optString("avatar").takeIf { it.isNotEmpty() }?.let { put("avatar", it) } }; profile(acc)!! }
        "friend" -> JSONObject().put("friend", user(b.optString("other"))?.let { it.id in user(acc)!!.friends } ?: false)
        "blocks" -> JSONArray(user(acc)!!.blocked.mapNotNull { srv.accounts.users[it]?.accid })
        "block" -> {
            val o = user(b.optString("other")) ?: throw Fail(404, "no such account")
            val set = user(acc)!!.blocked
            JSONObject().put("changed", if (b.optBoolean("add")) set.add(o.id) else set.remove(o.id))
        }
        "team" -> team(b.optString("tid"))?.let { g ->
            JSONObject().put("id", g.tid).put("name", g.nickname).put("avatar", srv.abs(g.avatar)).put("intro", g.intro)
                .put("notice", g.notice).put("owner", srv.accounts.users[g.leader]?.accid ?: "").put("count", g.members.size)
        } ?: throw Fail(803, "team not found")
        else -> throw Fail(404, "no such operation")
    }

    /** One nim/<op> request; the account and its IM token (the yx_token of the app's login) are checked first. */
    fun handle(op: String, body: String): MockResponse {
        val out = try {
            val b = JSONObject(body.ifEmpty { "{}" })
            val acc = b.optString("account")
            synchronized(srv) {
                val u = user(acc)
                if (u == null || b.optString("token") != Protocol.md5("im:${u.accid}")) throw Fail(302, "account or token is wrong")
                JSONObject().put("code", 200).put("data", answer(acc, op, b))
            }
        } catch (e: Fail) {
            JSONObject().put("code", e.code).put("msg", e.message)
        } catch (e: Exception) {
            JSONObject().put("code", 400).put("msg", e.toString())
        }
        if (op != "sync") BackendServer.log("IM $op -> ${out.getInt("code")}")
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(out.toString())
    }
}
