// Stand-in for the XKit corekit report module info (the app key a kit module reports with).
package com.netease.yunxin.kit.corekit.report

data class ModuleInfo(val appKey: String?) {
    fun toMap(): Map<String, Any> = if (appKey == null) emptyMap() else mapOf("appKey" to appKey)
}
