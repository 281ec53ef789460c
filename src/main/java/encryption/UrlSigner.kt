/*
 * Two helpers for building request paths and values.
 */
package encryption

import android.util.Base64
import crypto.ParamEncryptor
import java.net.URLEncoder

/**
 * Signs the "/{time}/{path}" of a request into the one path segment that stands for it: the text
 * under the body cipher, in Base64's URL alphabet without padding.
 */
object UrlSigner {

    @JvmStatic
    fun sign(path: String): String {
        // Decoding the standard Base64 and encoding it again swaps '+' for '-' and '/' for '_',
        // and drops the '=' padding.
        val bytes = Base64.decode(ParamEncryptor.encrypt(path), Base64.DEFAULT)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
