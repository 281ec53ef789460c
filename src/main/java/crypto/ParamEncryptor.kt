/*
 * Both directions build their cipher from the same derived key and IV, so text encrypted here
 * decrypts here; encryptSate and decode only forward to encrypt and decrypt.
 */
package crypto

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of request and response bodies (and of the cached InitBean): AES/CBC/PKCS5Padding
 * over the UTF-8 text, carried as Base64. The request flow names the pair encryptSate/decode, the
 * raw OkHttp calls and the cache encrypt/decrypt; both pairs are the one cipher.
 */
object ParamEncryptor {
    private const val KEY = "YOUR_PARAM_KEY"
    private const val IV = "YOUR_PARAM_IV"

    /**
     * A new Cipher is built on every call because one Cipher object keeps state between calls and
     * cannot serve two threads at once; the key and IV are derived again each time.
     */
    private fun cipher(mode: Int): Cipher {
        // The placeholders are hashed to the 16 bytes that AES-128 and CBC need.
        val md5 = MessageDigest.getInstance("MD5")
        val key = SecretKeySpec(md5.digest(KEY.toByteArray(StandardCharsets.UTF_8)), "AES")
        val iv = IvParameterSpec(md5.digest(IV.toByteArray(StandardCharsets.UTF_8)))
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, key, iv) }
    }

    @JvmStatic
    fun encrypt(text: String): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(StandardCharsets.UTF_8))
        // NO_WRAP puts the whole Base64 text on one line, with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(text: String): String {
        // DEFAULT decoding accepts wrapped or unwrapped Base64; malformed Base64 throws
        // IllegalArgumentException, and a wrong key or damaged text makes doFinal throw.
        val bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT))
        return String(bytes, StandardCharsets.UTF_8)
    }

    @JvmStatic
    fun encryptSate(text: String): String = encrypt(text)

    @JvmStatic
    fun decode(text: String): String = decrypt(text)
}
