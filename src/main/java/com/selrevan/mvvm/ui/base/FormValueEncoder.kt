/*
 * Form-encodes one value in UTF-8; "a b" becomes "a+b".
 */
package com.selrevan.mvvm.ui.base

import java.net.URLEncoder

/**
 * Encodes the text fields of a multipart upload (UTF-8, form-urlencoded), so non-ASCII values
 * travel safely in their part.
 */
object FormValueEncoder {
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
