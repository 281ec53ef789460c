package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): users and what they keep,
// in memory. Captchas, SMS codes (printed in the log), registration, the four logins, tokens,
// passwords, phone binding, profile, inviter codes, uploads, youth mode, settings, messages,
// feedback and the watchlist / recently viewed instruments.

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class Mark(val id: Long, val type: String, val itemId: Long, val time: Long)
class Sel(val id: Long, val key: Int, val code: String, val name: String, var weight: Int)
class FriendInfo(var remark: String = "", var desc: String = "", val since: Long = System.currentTimeMillis())

class User(val id: Int, var mobile: String, val inviteCode: String) {
    var password: String? = null          // md5 hex of the password
    var nickname = if (mobile.length >= 4) "用户" + mobile.takeLast(4) else "用户$id"
    var avatar = "/img/avatar$id.png"
    var inviterId: Int? = null
    var wechat: String? = null
    var underagePwd: String? = null       // md5 hex
    var underage = false
    var deleted = false
    val accid get() = "u$id"
    val collects = ArrayList<Mark>()
    val history = ArrayList<Mark>()
    val watch = ArrayList<Sel>()
    val viewed = ArrayList<Sel>()
    val feedback = ArrayList<Map<String, Any?>>()
    val notices = ArrayList<Map<String, Any?>>()
    val friends = LinkedHashMap<Int, FriendInfo>()
    val blocked = LinkedHashSet<Int>()
    val cards = HashMap<String, String>()
    val likes = HashSet<Long>()            // liked article ids
    val follows = HashSet<Long>()          // followed publisher ids
    val scores = HashMap<Long, Int>()      // article id -> the user's score
}

class Accounts(private val srv: BackendServer) {
    private val rnd = SecureRandom()
    private var seq = 1000L
    fun nextId() = ++seq
    val users = LinkedHashMap<Int, User>()
    private class Token(val uid: Int, val expires: Long)
    private val tokens = HashMap<String, Token>()
    private val tokenMs = (System.getProperty("backend.tokenDays") ?: "30").toLong() * 86_400_000L
    private class Code(val code: String, val expires: Long, val sent: Long)
    private val captchas = HashMap<String, Code>()
    private val sms = HashMap<String, Code>()   // "type:mobile"
    private val randomKeys = HashMap<String, Long>()

    fun active() = users.values.filter { !it.deleted }
    fun byMobile(m: String) = if (m.isEmpty()) null else active().firstOrNull { it.mobile == m }

    fun userFor(token: String): User? = synchronized(srv) {
        val t = tokens[token] ?: return null
        val u = users[t.uid]
        if (t.expires < System.currentTimeMillis() || u == null || u.deleted) { tokens.remove(token); return null }
        u
    }

    private fun newUser(mobile: String): User {
        val id = users.size + 10001
        val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[rnd.nextInt(32)] }.joinToString("")
        return User(id, mobile, code).also { users[id] = it; notify(it, "欢迎加入", "注册成功，欢迎使用。") }
    }

    fun notify(u: User, title: String, content: String) {
        u.notices.add(mapOf("id" to nextId().toString(), "title" to title, "content" to content, "time" to System.currentTimeMillis()))
    }

    /** bean.User with a fresh token */
    private fun login(u: User): Map<String, Any?> {
        val token = (1..32).map { "0123456789abcdef"[rnd.nextInt(16)] }.joinToString("")
        tokens[token] = Token(u.id, System.currentTimeMillis() + tokenMs)
        return mapOf("id" to u.id, "token" to token, "nickname" to u.nickname, "avatar" to srv.abs(u.avatar),
            "yx_token" to Protocol.md5("im:${u.accid}"), "accid" to u.accid, "add_friend" to 1, "create_group" to 1,
            "is_underage" to (if (u.underage) 1 else 0), "mobile" to u.mobile)
    }

    /** Passwords come as md5 hex (login, youth mode) or plain (register, change, reset): kept as md5 hex. */
    private fun norm(p: String) = if (p.matches(Regex("[0-9a-fA-F]{32}"))) p.lowercase() else Protocol.md5(p)

    private fun Call.mobile(k: String = "mobile"): String = s(k).also {
        if (!it.matches(Regex("1\\d{10}"))) fail("请输入正确的手机号", "Invalid phone number")
    }
    private fun Call.password(k: String = "password"): String = s(k).also {
        if (it.length < 6 || it.length > 32) fail("密码长度为6-32位", "Password must be 6-32 characters")
    }
    private fun Call.checkCode(mobile: String, vararg types: String) {
        val code = s("code")
        val hit = sms.entries.firstOrNull { (k, v) ->
            k.substringAfter(':') == mobile && (types.isEmpty() || k.substringBefore(':') in types) && v.code == code && v.expires > System.currentTimeMillis()
        } ?: fail("验证码错误或已过期", "Wrong or expired code")
        sms.remove(hit.key)
    }

    fun newKey(): String = (1..16).map { "0123456789abcdef"[rnd.nextInt(16)] }.joinToString("").also { randomKeys[it] = System.currentTimeMillis() + 600_000 }
    fun keyFor(wsToken: String): Boolean = randomKeys.entries.any { it.value > System.currentTimeMillis() && Protocol.md5("abcABC" + it.key) == wsToken.lowercase() }

    private val fmt get() = SimpleDateFormat("yyyy-MM-dd HH:mm")

    fun register(r: Routes) {
        r.on("common/getTime") { System.currentTimeMillis().toString() }
        r.on("common/getCaptcha") {
            val id = nextId().toString() + (1..6).map { "abcdef0123456789"[rnd.nextInt(16)] }.joinToString("")
            val code = (1..4).map { rnd.nextInt(10) }.joinToString("")
            captchas[id] = Code(code, System.currentTimeMillis() + 300_000, System.currentTimeMillis())
            mapOf("id" to id, "url" to Base64.getEncoder().encodeToString(Png.captcha(code, rnd.nextLong())))
        }
        r.on("common/sendCode") { c ->
            val mobile = c.mobile(); val type = c.s("type")
            val cap = captchas[c.s("captcha_id")]
            if (cap == null || cap.expires < System.currentTimeMillis() || !cap.code.equals(c.s("captcha_code"), true))
                c.fail("图形验证码错误", "Wrong image code")
            captchas.remove(c.s("captcha_id"))
            when (type) {
                "1" -> if (byMobile(mobile) != null) c.fail("该手机号已注册", "This phone number is already registered")
                "3" -> if (byMobile(mobile).let { it != null && it != c.user }) c.fail("该手机号已绑定其他账号", "This phone number is bound to another account")
            }
            val key = "$type:$mobile"
            sms[key]?.let { if (System.currentTimeMillis() - it.sent < 60_000) c.fail("发送过于频繁，请稍后再试", "Please wait a minute") }
            val code = (1..6).map { rnd.nextInt(10) }.joinToString("")
            sms[key] = Code(code, System.currentTimeMillis() + 300_000, System.currentTimeMillis())
            BackendServer.log("SMS to +${c.s("country_code").ifEmpty { "86" }} $mobile (type $type): code $code")
            Reply(null, c.t("验证码已发送", "Code sent"))
        }
        r.on("common/upload") { c ->
            c.me()
            val f = c.files.firstOrNull() ?: c.fail("请选择文件", "No file")
            val name = nextId().toString() + "." + f.name.substringAfterLast('.', "bin").lowercase()
            srv.files[name] = f
            mapOf("url" to "/files/$name", "fullurl" to srv.abs("/files/$name"))
        }

        r.on("account/register") { c ->
            val mobile = c.mobile("username"); val pwd = c.password()
            c.checkCode(mobile, "1")
            if (byMobile(mobile) != null) c.fail("该手机号已注册", "This phone number is already registered")
            login(newUser(mobile).also { it.password = norm(pwd) })
        }
        r.on("account/mobile") { c ->
            val mobile = c.mobile(); c.checkCode(mobile, "2")
            login(byMobile(mobile) ?: newUser(mobile))
        }
        r.on("account/login") { c ->
            val u = byMobile(c.s("username"))
            if (u?.password == null || u.password != norm(c.s("password"))) c.fail("账号或密码错误", "Wrong phone number or password")
            login(u)
        }
        r.on("account/wechat") { c ->
            val code = c.s("code").ifEmpty { c.fail("授权失败", "Authorization failed") }
            val u = active().firstOrNull { it.wechat == code } ?: newUser("").also { it.wechat = code; it.nickname = "微信用户${it.id}" }
            login(u)
        }
        r.on("account/resetPassword") { c ->
            val mobile = c.mobile(); val pwd = c.password()
            if (pwd != c.s("confirm_password")) c.fail("两次密码不一致", "Passwords do not match")
            val u = byMobile(mobile) ?: c.fail("该手机号未注册", "This phone number is not registered")
            c.checkCode(mobile)
            u.password = norm(pwd); tokens.values.removeIf { it.uid == u.id }
            Reply(null, c.t("密码已重置", "Password reset"))
        }
        r.on("account/changePwd") { c ->
            val u = c.me(); val pwd = c.password()
            if (u.password == null || u.password != norm(c.s("old_password"))) c.fail("原密码错误", "Wrong old password")
            u.password = norm(pwd); notify(u, "密码已修改", "您的登录密码已修改。")
            Reply(null, c.t("修改成功", "Password changed"))
        }
        r.on("account/setMobile") { c ->
            val u = c.me(); val mobile = c.mobile()
            if (byMobile(mobile).let { it != null && it != u }) c.fail("该手机号已绑定其他账号", "This phone number is bound to another account")
            c.checkCode(mobile, "3")
            u.mobile = mobile
            Reply(null, c.t("绑定成功", "Phone number bound"))
        }
        r.on("account/bindInviter") { c ->
            val u = c.me()
            if (u.inviterId != null) c.fail("已绑定邀请人", "Inviter already bound")
            val inviter = active().firstOrNull { it.inviteCode.equals(c.s("inviter_code"), true) } ?: c.fail("邀请码不存在", "Unknown invite code")
            if (inviter == u) c.fail("不能填写自己的邀请码", "That is your own code")
            u.inviterId = inviter.id
            notify(inviter, "新的邀请", "${u.nickname} 填写了您的邀请码。")
            mapOf("inviter_nickname" to inviter.nickname)
        }
        r.on("account/logout") { c -> c.me(); tokens.remove(c.token); Reply(null, c.t("已退出登录", "Logged out")) }
        r.on("account/cancelAccount") { c ->
            val u = c.me(); u.deleted = true; tokens.values.removeIf { it.uid == u.id }
            Reply(null, c.t("账号已注销", "Account deleted"))
        }

        r.on("user/index") { c ->
            val u = c.me()
            mapOf("id" to u.id.toString(), "mobile" to (if (u.mobile.length == 11) u.mobile.take(3) + "****" + u.mobile.takeLast(4) else u.mobile),
                "nickname" to u.nickname, "avatar" to srv.abs(u.avatar), "status" to 1, "is_binded" to (if (u.inviterId == null) 0 else 1),
                "invite_code" to u.inviteCode, "fans" to active().count { u.id in it.friends }, "inviter_nickname" to (u.inviterId?.let { users[it]?.nickname } ?: ""),
                "history" to u.history.size, "collect" to u.collects.size, "subscribed" to 0, "published" to 0, "commented" to 0,
                "create_group" to 1, "add_friend" to 1)
        }
        r.on("user/editInfo") { c ->
            val u = c.me()
            if (c.p.has("nickname")) {
                val n = c.s("nickname")
                if (n.isEmpty() || n.length > 20) c.fail("昵称为1-20个字符", "Nickname must be 1-20 characters")
                if (active().any { it != u && it.nickname == n }) c.fail("昵称已被使用", "Nickname taken")
                u.nickname = n
            }
            if (c.p.has("avatar")) u.avatar = c.s("avatar").removePrefix(srv.base.removeSuffix("/")).ifEmpty { c.fail("请上传头像", "No avatar") }
            mapOf("id" to u.id, "nickname" to u.nickname, "avatar" to srv.abs(u.avatar), "status" to 1)
        }
        r.on("user/setting") { c ->
            val groups = srv.data.getJSONArray("settings").toString().let { JSONArray(it) }
            val last = groups.getJSONObject(groups.length() - 1).getJSONArray("list")
            last.getJSONObject(last.length() - 1).put("item", JSONObject().put("key", "is_underage").put("value", if (c.user?.underage == true) 1 else 0))
            groups
        }
        r.on("user/setUnderage") { c ->
            val u = c.me()
            if (!c.s("password").matches(Regex("[0-9a-fA-F]{32}")) || norm(c.s("password")) == Protocol.md5("")) c.fail("请输入密码", "Enter a password")
            if (c.s("password") != c.s("confirm_password")) c.fail("两次密码不一致", "Passwords do not match")
            u.underagePwd = norm(c.s("password")); u.underage = true
            Reply(null, c.t("青少年模式已开启", "Youth mode on"))
        }
        r.on("user/closeUnderage") { c ->
            val u = c.me(); checkUnderage(c, u); u.underage = false
            Reply(null, c.t("青少年模式已关闭", "Youth mode off"))
        }
        r.on("user/verifyUnderagePwd") { c -> checkUnderage(c, c.me()); Reply(null, c.t("验证成功", "Verified")) }
        r.on("user/resetUnderagePwd") { c ->
            val u = c.me(); val mobile = c.mobile()
            if (mobile != u.mobile) c.fail("请使用绑定的手机号", "Use your bound phone number")
            if (c.s("password").isEmpty() || c.s("password") != c.s("confirm_password")) c.fail("两次密码不一致", "Passwords do not match")
            c.checkCode(mobile)
            u.underagePwd = norm(c.s("password"))
            Reply(null, c.t("密码已重置", "Password reset"))
        }

        r.on("message/list") { c ->
            val u = c.me()
            val sys = srv.data.getJSONArray("notices").let { a -> (0 until a.length()).map { a.getJSONObject(it) }.map {
                mapOf("id" to "n${it.getInt("id")}", "title" to it.getString("title"), "content" to it.getString("content"),
                    "time" to srv.startMs - it.getLong("ago") * 60_000)
            } }
            (sys + u.notices).sortedByDescending { it["time"] as Long }.let { page(it, c.i("page", 1), c.i("rows", 10)) }.map {
                mapOf("id" to it["id"], "title" to it["title"], "content" to it["content"], "user_id" to u.id.toString(),
                    "create_time" to fmt.format(Date(it["time"] as Long)), "datas" to mapOf("avatar" to srv.abs("/img/notice.png")))
            }
        }

        r.on("feedback/index") { mapOf("tag" to srv.data.getJSONArray("feedbackTags")) }
        r.on("feedback/submit") { c ->
            val u = c.me()
            if (c.s("content").isEmpty()) c.fail("请填写反馈内容", "Please describe the problem")
            if (c.s("content").length > 500) c.fail("反馈内容不能超过500字", "At most 500 characters")
            u.feedback.add(0, mapOf("id" to nextId().toString(), "create_time" to fmt.format(Date()), "tag" to c.s("tag"),
                "type" to c.i("type", 0), "fb_type" to c.s("fb_type"), "content" to c.s("content"), "email" to c.s("email"),
                "relation_id" to c.s("relation_id"), "images" to c.s("images").split(',').filter { it.isNotBlank() }.map { srv.abs(it.trim()) }))
            notify(u, "反馈已收到", "感谢您的反馈，我们会尽快处理。")
            Reply(null, c.t("提交成功", "Thank you for your feedback"))
        }
        r.on("feedback/history") { c -> page(c.me().feedback, c.i("page", 1), c.i("rows", 10)) }

        // ---- watchlist and recently viewed (market_optional, news host)
        val m = { srv.market }
        r.on("market_optional/nav") { srv.data.getJSONArray("marketNav") }
        r.on("market_optional/rec") { c ->
            val rec = srv.data.getJSONObject("recommend")
            val codes = when (c.s("type")) {
                "rand" -> m().list.filter { i -> c.user?.watch?.none { it.code == i.code } ?: true }.shuffled().take(6).map { it.code }
                "search" -> rec.getJSONArray("search").let { a -> (0 until a.length()).map { a.getString(it) } }
                else -> rec.getJSONArray("default").let { a -> (0 until a.length()).map { a.getString(it) } }
            }
            codes.mapNotNull { m().find(it) }.mapIndexed { n, i -> m().priceBean(i, weight = codes.size - n) }
        }
        r.on("market_optional/selectedList") { c ->
            c.me().watch.sortedByDescending { it.weight }.mapNotNull { s -> m().find(s.code)?.let { m().priceBean(it, s.id, s.weight) } }
        }
        r.on("market_optional/addSelected") { c ->
            val u = c.me()
            val items = c.s("stock").split(',').filter { it.isNotBlank() }.map { it.split(':') }
            if (items.isEmpty()) c.fail("请选择品种", "Nothing to add")
            for (p in items) {
                val i = m().find(p[0], p.getOrElse(1) { "" }) ?: c.fail("品种不存在", "Unknown instrument")
                if (u.watch.none { it.code == i.code }) u.watch.add(Sel(nextId(), i.key, i.code, i.name, (u.watch.maxOfOrNull { it.weight } ?: 0) + 1))
            }
            Reply(null, c.t("添加成功", "Added"))
        }
        r.on("market_optional/delSelected") { c ->
            if (!c.me().watch.removeIf { it.code == c.s("code") && (c.s("key").isEmpty() || it.key.toString() == c.s("key")) })
                c.fail("该品种不在自选中", "Not in your watchlist")
            Reply(null, c.t("已删除", "Removed"))
        }
        r.on("market_optional/weighSort") { c ->
            val u = c.me()
            val ids = c.s("ids").split(',').mapNotNull { it.trim().toLongOrNull() }
            if (ids.isEmpty() || ids.any { id -> u.watch.none { it.id == id } }) c.fail("排序数据有误", "Bad order")
            val rest = u.watch.filter { it.id !in ids }.sortedByDescending { it.weight }
            val order = ids.mapNotNull { id -> u.watch.firstOrNull { it.id == id } } + rest
            order.forEachIndexed { n, s -> s.weight = order.size - n }
            Reply(null, c.t("排序成功", "Order saved"))
        }
        r.on("market_optional/getSelectState") { c ->
            mapOf("is_selected" to if (c.me().watch.any { it.code == c.s("code") && (c.s("key").isEmpty() || it.key.toString() == c.s("key")) }) 1 else 0)
        }
        r.on("market_optional/addHistory") { c ->
            val u = c.me(); val i = m().find(c.s("key"), c.s("code")) ?: c.fail("品种不存在", "Unknown instrument")
            u.viewed.removeIf { it.code == i.code }
            u.viewed.add(0, Sel(nextId(), i.key, i.code, i.name, 0))
            if (u.viewed.size > 100) u.viewed.removeAt(u.viewed.size - 1)
            null
        }
        r.on("market_optional/historyList") { c ->
            page(c.me().viewed, c.i("page", 1), c.i("rows", 20)).mapNotNull { s -> m().find(s.code)?.let { m().priceBean(it, s.id) } }
        }
    }

    private fun checkUnderage(c: Call, u: User) {
        if (u.underagePwd == null || u.underagePwd != norm(c.s("password"))) c.fail("密码错误", "Wrong password")
    }
}
