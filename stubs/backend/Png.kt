package backend

// Part of the stand-in for the app's servers (see BackendServer.kt): small PNG images drawn
// without java.awt: captcha codes in a 5x7 digit font, and plain pictures for thumbnails,
// banners, avatars and tab icons.

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.random.Random

object Png {
    private val font = arrayOf(
        "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100110010001000011111",
        "11110000010000101110000010000111110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
        "01110100011000101111000010001001100")

    /** The code's digits, scaled up, each shifted a little, over noise dots and lines. */
    fun captcha(code: String, seed: Long): ByteArray {
        val w = 120; val h = 44; val r = Random(seed)
        val px = IntArray(w * h) { 0xF2F4F8 }
        repeat(160) { px[r.nextInt(w * h)] = r.nextInt(0xA0A0A0, 0xE0E0E0) }
        repeat(3) {
            var y = r.nextInt(h).toDouble(); val dy = (r.nextDouble() - 0.5) * 0.6; val color = r.nextInt(0x808080, 0xC0C0C0)
            for (x in 0 until w) { val yi = y.toInt(); if (yi in 0 until h) px[yi * w + x] = color; y += dy }
        }
        code.forEachIndexed { n, ch ->
            val glyph = font[ch - '0']; val s = 4; val ox = 10 + n * 26 + r.nextInt(4); val oy = 6 + r.nextInt(6)
            val color = listOf(0x1E3A8A, 0x9D174D, 0x065F46, 0x7C2D12)[r.nextInt(4)]
            for (gy in 0 until 7) for (gx in 0 until 5) if (glyph[gy * 5 + gx] == '1')
                for (yy in 0 until s) for (xx in 0 until s) {
                    val x = ox + gx * s + xx + (gy * s + yy) / 8; val y = oy + gy * s + yy
                    if (x in 0 until w && y in 0 until h) px[y * w + x] = color
                }
        }
        return encode(w, h, px)
    }

    /** A picture for a name: a two-colour diagonal gradient chosen by the name's hash. */
    fun picture(name: String): ByteArray {
        val (w, h) = when {
            name.startsWith("banner") -> 360 to 150
            name.startsWith("thumb") -> 180 to 120
            else -> 64 to 64
        }
        val r = Random(name.hashCode().toLong())
        val a = r.nextInt(0x202020, 0xFFFFFF); val b = r.nextInt(0x202020, 0xFFFFFF)
        val px = IntArray(w * h) { i ->
            val f = ((i % w).toDouble() / w + (i / w).toDouble() / h) / 2
            fun mix(sh: Int) = (((a shr sh) and 255) * (1 - f) + ((b shr sh) and 255) * f).toInt() shl sh
            mix(16) or mix(8) or mix(0)
        }
        return encode(w, h, px)
    }

    private fun encode(w: Int, h: Int, rgb: IntArray): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until h) {
            raw.write(0)
            for (x in 0 until w) { val c = rgb[y * w + x]; raw.write(c shr 16 and 255); raw.write(c shr 8 and 255); raw.write(c and 255) }
        }
        val z = ByteArrayOutputStream(); DeflaterOutputStream(z).use { it.write(raw.toByteArray()) }
        val out = ByteArrayOutputStream(); val d = DataOutputStream(out)
        d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            d.writeInt(data.size); val t = type.toByteArray(); d.write(t); d.write(data)
            d.writeInt(CRC32().apply { update(t); update(data) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
