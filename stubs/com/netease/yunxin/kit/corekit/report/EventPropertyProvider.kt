// Stand-in for the XKit corekit report property provider (device, app and SDK properties of events).
package com.netease.yunxin.kit.corekit.report

interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}
