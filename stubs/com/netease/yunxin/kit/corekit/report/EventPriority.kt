// Stand-in for the XKit corekit report event priority.
package com.netease.yunxin.kit.corekit.report

enum class EventPriority {
    LOW,
    NORMAL,
    HIGH
}
