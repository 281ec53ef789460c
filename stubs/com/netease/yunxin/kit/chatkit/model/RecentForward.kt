// Stand-in for the XKit chatkit RecentForward: a recent forwarding target and when it was used.
package com.netease.yunxin.kit.chatkit.model

data class RecentForward(val sessionId: String, val time: Long)
