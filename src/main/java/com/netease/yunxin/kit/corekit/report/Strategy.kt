/*
 * Holds the reporting switches and component lists that ReportStrategy applies. A component passes
 * only if the blacklist does not contain it and the whitelist is either empty or lists it.
 */
package com.netease.yunxin.kit.corekit.report

data class Strategy(
    // 是否启用，未启用任何事件都不会发送
    val enabled: Boolean,
    // low 等级的事件是否上报
    val lowPriorityEnabled: Boolean = false,
    // normal 等级的事件是否上报
    val normalPriorityEnabled: Boolean = false,
    // high 等级的事件是否上报
    val highPriorityEnabled: Boolean = false,
    // 事件黑名单，匹配则拦截
    val blacklist: List<String> = listOf(),
    // 事件白名单，为空时无效
    val whitelist: List<String> = listOf()
) {
    fun inBlacklist(component: String): Boolean {
        return blacklist.isNotEmpty() && blacklist.contains(component)
    }

    fun inWhitelist(component: String): Boolean {
        return whitelist.isEmpty() || whitelist.contains(component)
    }
}
