/*
 * Digests the whole text in one call, then writes the bytes as hex.
 */
package crypto

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Digests of short texts such as passwords: encrypt(text, "MD5") gives the lower-case hex digest
 * of the UTF-8 bytes, for any algorithm MessageDigest knows.
 */
object CryptoUtils {

    @JvmStatic
    fun encrypt(text: String, algorithm: String): String {
        val digest = MessageDigest.getInstance(algorithm).digest(text.toByteArray(StandardCharsets.UTF_8))
        // "%02x" reads a negative byte as unsigned, so -1 gives "ff" and 5 gives "05"; MD5's 16
        // bytes become 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
