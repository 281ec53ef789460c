package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): the IM helper endpoints
// (com.selrevan.mvvm.model.ChatVM): friends, remarks, cards, the blacklist and groups with their
// members, managers and muted members, kept in memory. Users are named by id or accid ("u<id>").

import java.text.SimpleDateFormat
import java.util.Date

class Group(val id: Int, val leader: Int, var nickname: String) {
    val tid get() = (200000 + id).toString()
    var avatar = "/img/group$id.png"; var notice = ""; var intro = ""; var noSpeak = 0; var deleted = false
    val members = LinkedHashSet<Int>(); val managers = LinkedHashSet<Int>(); val muted = LinkedHashSet<Int>()
}

class Im(private val srv: BackendServer) {
    private val acc get() = srv.accounts
    val groups = LinkedHashMap<Int, Group>()
    private val retracted = HashSet<String>()

    private fun who(s: String): User? = s.trim().let { k -> acc.active().firstOrNull { it.id.toString() == k || it.accid == k } }
    private fun Call.other(k: String): User = who(s(k)) ?: fail("用户不存在", "No such user")
    private fun Call.group(): Group = (groups[s("group_id").toIntOrNull() ?: -1] ?: groups.values.firstOrNull { it.tid == s("tid") })
        ?.takeIf { !it.deleted } ?: fail("群组不存在", "No such group")
    private fun Call.admin(g: Group, u: User) { if (u.id != g.leader && u.id !in g.managers) fail("没有权限", "Not allowed") }
    private fun chart(n: String) = n.firstOrNull()?.let { if (it.isLetter() && it.code < 128) it.uppercase() else "#" } ?: "#"
    private fun kw(c: Call, u: User) = c.s("keyword").let { k -> k.isEmpty() || u.nickname.contains(k, true) || u.id.toString() == k }

    private fun person(u: User, vararg extra: Pair<String, Any?>) = mapOf("id" to u.id, "user_id" to u.id, "accid" to u.accid,
        "nickname" to u.nickname, "avatar" to srv.abs(u.avatar), "chart" to chart(u.nickname)) + extra
    private fun groupInfo(g: Group, me: User) = mapOf("id" to g.id, "tid" to g.tid, "nickname" to g.nickname, "avatar" to srv.abs(g.avatar),
        "notice" to g.notice, "intro" to g.intro, "no_speak" to g.noSpeak, "leader" to (acc.users[g.leader]?.accid ?: ""),
        "user_count" to g.members.size, "max_user_count" to 500, "manager_count" to g.managers.size, "max_manager_count" to 10,
        "is_creator" to (g.leader == me.id), "manager" to (if (me.id in g.managers) 1 else 0), "manage_user" to (if (me.id == g.leader || me.id in g.managers) 1 else 0),
        "top_contacts" to 0, "edit_info" to 1, "retract_message" to 1, "is_quick" to "0", "product_code" to "", "product_type" to "",
        "length_limit" to mapOf("nickname" to 20, "notice" to 500),
        "manager_list" to g.managers.mapNotNull { acc.users[it] }.map { person(it, "manager" to 1) },
        "user_list" to g.members.mapNotNull { acc.users[it] }.map { person(it, "manager" to (if (it.id in g.managers) 1 else 0)) })
    private fun ids(c: Call, k: String) = c.s(k).split(',').filter { it.isNotBlank() }.map { who(it)?.id ?: c.fail("用户不存在", "No such user") }

    fun register(r: Routes) {
        r.on("blocked/friend") { c ->
            val u = c.me()
            page(u.friends.keys.filter { it !in u.blocked }.mapNotNull { acc.users[it] }.filter { kw(c, it) }, c.i("page", 1), c.i("rows", 20)).map { person(it) }
        }
        r.on("blocked/list") { c ->
            val u = c.me()
            page(u.blocked.mapNotNull { acc.users[it] }.filter { kw(c, it) }, c.i("page", 1), c.i("rows", 20)).map { person(it) }
        }
        r.on("blocked/add") { c -> val u = c.me(); val o = c.other("user_id"); if (o == u) c.fail("不能拉黑自己", "That is you")
            u.blocked.add(o.id); Reply(mapOf("user_id" to o.id), c.t("已加入黑名单", "Blocked")) }
        r.on("blocked/remove") { c -> c.me().blocked.remove(c.other("user_id").id); Reply(null, c.t("已移出黑名单", "Unblocked")) }

        r.on("chat/search") { c ->
            val u = c.me(); val k = c.s("keyword")
            mapOf("friend" to u.friends.keys.mapNotNull { acc.users[it] }.filter { it.nickname.contains(k, true) || u.friends[it.id]!!.remark.contains(k, true) }.map { person(it) },
                "group" to groups.values.filter { !it.deleted && u.id in it.members && it.nickname.contains(k, true) }.map { groupInfo(it, u) })
        }
        r.on("chat/searchUser") { c ->
            val u = c.me(); val o = who(c.s("keyword")) ?: acc.active().firstOrNull { it.mobile.isNotEmpty() && it.mobile == c.s("keyword") }
            o?.let { person(it, "is_friend" to if (it.id in u.friends) "1" else "0") }
        }
        r.on("chat/addFriend") { c ->
            val u = c.me(); val o = c.other("friend_id")
            if (o == u) c.fail("不能添加自己", "That is you")
            if (u.id in o.blocked) c.fail("对方拒绝添加", "Refused")
            u.friends.getOrPut(o.id) { FriendInfo() }; o.friends.getOrPut(u.id) { FriendInfo() }
            Reply(person(o, "is_friend" to "1"), c.t("已添加好友", "Friend added"))
        }
        r.on("chat/delFriend") { c -> val u = c.me(); val o = c.other("friend_id"); u.friends.remove(o.id); o.friends.remove(u.id)
            Reply(null, c.t("已删除好友", "Friend removed")) }
        r.on("chat/getFriendInfo") { c -> friendInfo(c.me(), c.other("friend_id")) }
        r.on("chat/setFriendInfo") { c ->
            val u = c.me(); val o = c.other("friend_id")
            val f = u.friends[o.id] ?: c.fail("对方不是您的好友", "Not a friend")
            if (c.s("remark").length > 20) c.fail("备注不能超过20个字", "Remark too long")
            f.remark = c.s("remark"); f.desc = c.s("desc")
            Reply(friendInfo(u, o), c.t("保存成功", "Saved"))
        }
        r.on("chat/retractMsg") { c ->
            c.me(); if (c.s("msg_id").isEmpty()) c.fail("消息不存在", "No such message")
            if (!retracted.add(c.s("msg_id"))) c.fail("消息已撤回", "Already retracted")
            Reply(mapOf("msg_id" to c.s("msg_id"), "type" to c.s("type"), "to" to c.s("to")), c.t("已撤回", "Retracted"))
        }
        r.on("chat/cardSet") { c -> c.me().cards["card"] = c.s("value"); mapOf("key" to "card", "value" to c.s("value")) }
        r.on("chat/cardGet") { c ->
            val u = c.me(); val o = who(c.s("key"))
            mapOf("key" to c.s("key"), "value" to (o?.cards?.get("card") ?: u.cards[c.s("key")] ?: ""))
        }
        r.on("chat/newFriendList") { c ->
            val u = c.me(); val f = SimpleDateFormat("yyyy-MM-dd HH:mm")
            u.friends.entries.sortedByDescending { it.value.since }.mapNotNull { (id, info) -> acc.users[id]?.takeIf { kw(c, it) }?.let {
                mapOf("accid" to it.accid, "avatar" to srv.abs(it.avatar), "nickname" to it.nickname, "userId" to it.id, "create_time" to f.format(Date(info.since)))
            } }
        }
        r.on("chat/contacts") { c -> val u = c.me(); u.friends.keys.mapNotNull { acc.users[it] }.map { person(it, "remark" to u.friends[it.id]!!.remark) } }

        r.on("chat_group/list") { c -> val u = c.me(); groups.values.filter { !it.deleted && u.id in it.members }.map { groupInfo(it, u) } }
        r.on("chat_group/info") { c -> val u = c.me(); val g = c.group(); if (u.id !in g.members) c.fail("您不在该群", "Not a member"); groupInfo(g, u) }
        r.on("chat_group/create") { c ->
            val u = c.me(); val ids = ids(c, "user_ids").filter { it != u.id }
            if (ids.isEmpty()) c.fail("请选择群成员", "Pick members")
            val g = Group(groups.size + 1, u.id, (listOf(u) + ids.mapNotNull { acc.users[it] }).take(3).joinToString("、") { it.nickname })
            g.members.add(u.id); g.members.addAll(ids); groups[g.id] = g
            Reply(groupInfo(g, u), c.t("创建成功", "Group created"))
        }
        r.on("chat_group/edit") { c ->
            val u = c.me(); val g = c.group(); c.admin(g, u)
            if (c.p.has("nickname")) g.nickname = c.s("nickname").ifEmpty { c.fail("群名称不能为空", "Name required") }.take(20)
            if (c.p.has("notice")) g.notice = c.s("notice")
            if (c.p.has("intro")) g.intro = c.s("intro")
            if (c.p.has("avatar")) g.avatar = c.s("avatar").removePrefix(srv.base.removeSuffix("/"))
            if (c.p.has("no_speak")) g.noSpeak = c.i("no_speak", 0)
            Reply(groupInfo(g, u), c.t("修改成功", "Saved"))
        }
        r.on("chat_group/memberList") { c ->
            val u = c.me(); val g = c.group(); if (u.id !in g.members) c.fail("您不在该群", "Not a member")
            page(g.members.mapNotNull { acc.users[it] }.filter { kw(c, it) }, c.i("page", 1), c.i("rows", 20)).map {
                person(it, "manager" to (if (it.id in g.managers) 1 else 0), "leader" to (if (it.id == g.leader) 1 else 0), "no_speak" to (if (it.id in g.muted) 1 else 0))
            }
        }
        r.on("chat_group/setMembers") { c ->
            val u = c.me(); val g = c.group(); val ids = ids(c, "member_ids"); val add = c.s("set_type") != "0"
            if (add) { if (u.id !in g.members) c.fail("您不在该群", "Not a member"); g.members.addAll(ids) }
            else { c.admin(g, u); if (g.leader in ids) c.fail("不能移除群主", "Cannot remove the owner"); g.members.removeAll(ids.toSet()); g.managers.removeAll(ids.toSet()) }
            Reply(mapOf("group_id" to g.id, "member_ids" to ids), c.t("操作成功", "Done"))
        }
        r.on("chat_group/setManager") { c ->
            val u = c.me(); val g = c.group(); if (u.id != g.leader) c.fail("只有群主可以设置管理员", "Only the owner can")
            val ids = ids(c, "member_ids").filter { it in g.members && it != g.leader }
            if (c.s("set_type") != "0") g.managers.addAll(ids) else g.managers.removeAll(ids.toSet())
            Reply(mapOf("group_id" to g.id, "member_ids" to ids), c.t("操作成功", "Done"))
        }
        r.on("chat_group/batchMute") { c ->
            val u = c.me(); val g = c.group(); c.admin(g, u)
            val ids = ids(c, "member_ids").filter { it in g.members && it != g.leader }
            if (c.s("set_type") != "0") g.muted.addAll(ids) else g.muted.removeAll(ids.toSet())
            Reply(mapOf("group_id" to g.id, "member_ids" to ids), c.t("操作成功", "Done"))
        }
        r.on("chat_group/friend") { c ->
            val u = c.me(); val g = groups[c.s("group_id").toIntOrNull() ?: -1]?.takeIf { !it.deleted }
            val add = c.s("action") != "2"
            val list: List<User> = when {
                g == null -> u.friends.keys.mapNotNull { acc.users[it] }
                c.s("type") == "manager" -> g.members.filter { it != g.leader && (it in g.managers) != add }.mapNotNull { acc.users[it] }
                c.s("type") == "speak" -> g.members.filter { it != g.leader && (it in g.muted) != add }.mapNotNull { acc.users[it] }
                add -> u.friends.keys.filter { it !in g.members }.mapNotNull { acc.users[it] }
                else -> g.members.filter { it != u.id && it != g.leader }.mapNotNull { acc.users[it] }
            }
            list.filter { kw(c, it) }.map { o -> person(o, "member" to (if (g != null && o.id in g.members) 1 else 0),
                "manager" to (if (g != null && o.id in g.managers) 1 else 0), "no_speak" to (if (g != null && o.id in g.muted) 1 else 0)) }
        }
        r.on("chat_group/leave") { c ->
            val u = c.me(); val g = c.group(); if (u.id == g.leader) c.fail("群主不能退出群聊", "The owner cannot leave")
            g.members.remove(u.id); g.managers.remove(u.id); g.muted.remove(u.id)
            Reply(mapOf("group_id" to g.id), c.t("已退出群聊", "Left the group"))
        }
        r.on("chat_group/delete") { c ->
            val u = c.me(); val g = c.group(); if (u.id != g.leader) c.fail("只有群主可以解散群聊", "Only the owner can")
            g.deleted = true; Reply(mapOf("group_id" to g.id), c.t("群聊已解散", "Group dissolved"))
        }
        r.on("chat_group/delMsg") { c ->
            val u = c.me(); val g = c.group(); c.admin(g, u)
            Reply(mapOf("group_id" to g.id, "message_server_id" to c.s("message_server_id")), c.t("已删除", "Deleted"))
        }
    }

    private fun friendInfo(u: User, o: User) = person(o, "remark" to (u.friends[o.id]?.remark ?: ""), "desc" to (u.friends[o.id]?.desc ?: ""),
        "is_friend" to (if (o.id in u.friends) "1" else "0"), "is_blocked" to (if (o.id in u.blocked) "1" else "0"))
}
