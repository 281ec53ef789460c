/*
 * Response envelope whose tip text prefers msg and falls back to message when msg is empty.
 */
package com.selrevan.mvvm.bean

open class HttpResponse @JvmOverloads constructor(
    var code: Int = 0,
    var message: String = "",
    var msg: String = "",
    var apiIndex: Int = 0
) {
    fun getMsgTip(): String {
        return if (msg.isEmpty()) "$message" else msg
    }
}
