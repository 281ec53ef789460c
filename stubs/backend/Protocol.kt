package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): the app's wire protocol as
// the app's own classes build it. Every call the stand-in makes to crypto.ParamEncryptor and
// encryption.UrlSigner is in this file.

import crypto.ParamEncryptor
import encryption.UrlSigner
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl.Companion.toHttpUrl

object Protocol {

    /** BaseViewModel.dealUrl's path part, without ".js?t=": UrlSigner.sign("/{t}/{path}"). */
    fun signedPath(t: String, path: String): String = UrlSigner.sign("/$t/$path")

    /** The path segment OkHttp sends for a signed path, so it compares with the request's. */
    fun wireForm(signed: String): String = ("http://h/$signed.js").toHttpUrl().encodedPath.removePrefix("/")

    /**
     * A request body as JSON text. Bodies made with ParamEncryptor.encryptSate open with decode,
     * those made with encrypt (JYSVM.post2 and some view models) with decrypt; the sender does not
     * say which, so both are tried. Null if neither gives JSON.
     */
    fun openBody(body: String): String? {
        val text = body.trim()
        if (text.isEmpty()) return "{}"
        if (isJson(text)) return text
        for (open in listOf<(String) -> String>({ ParamEncryptor.decode(it) }, { ParamEncryptor.decrypt(it) })) {
            val opened = try { open(text).trim() } catch (e: Throwable) { continue }
            if (isJson(opened)) return opened
        }
        return null
    }

    /** JYSVM.post2 hands every answer to ParamEncryptor.decrypt, so its callers get encrypt(json). */
    fun sealForPost2(json: String): String = ParamEncryptor.encrypt(json)

    /** JsonResponseConverter opens a body that is not {...} with ParamEncryptor.decode. */
    fun sealForConverter(json: String): String = ParamEncryptor.encryptSate(json)

    private fun isJson(s: String) = (s.startsWith("{") && s.endsWith("}")) || (s.startsWith("[") && s.endsWith("]"))

    /** BaseViewModel.getEncryptedStr without its "/": HMAC of the salt and the first 10 digits of t. */
    fun pathHmac(t: String): String = hmac("YOUR_SIGN_SALT" + t.take(10))

    /** StompManager.hmacSignature without its "/": the WebSocket path's HMAC. */
    fun socketHmac(): String = hmac("AYJcjqbGekWuZaQKEM")

    private fun hmac(content: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("YOUR_HMAC_KEY".toByteArray(), "HmacSHA256"))
        return Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray())).replace("/", "_")
    }

    fun md5(s: String): String = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
