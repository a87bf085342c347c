package app.util

import android.util.Base64

import java.security.SecureRandom

object XorBase64Codec {
    // 16-byte XOR key (placeholder)
    val key = ByteArray(16)

    // XORs the data with the key mixed with a random 4-byte salt, and appends the salt.
    fun scramble(data: ByteArray): ByteArray {
        val salt = ByteArray(4)
        SecureRandom().nextBytes(salt)
        var pos = 0
        val out = ByteArray(data.size + 4)
        val len = data.size
        val k = ByteArray(16)
        var i: Int
        i = 0
        while (i < 16) {
            // Salt byte i % 4 alters each key byte, so every call uses a different effective key.
            k[i] = ((key[i].toInt() xor salt[i % 4].toInt()) and 0xFF).toByte()
            i++
        }
        i = 0
        while (i < len) {
            out[pos++] = ((data[i].toInt() xor k[i % k.size].toInt()) and 0xFF).toByte()
            i++
        }
        // The trailing salt lets a reader rebuild k. Output is always 4 bytes longer than the
        // input.
        System.arraycopy(salt, 0, out, pos, 4)
        return out
    }

    fun encodeBase64(bb: ByteArray): String {
        return try {
            // NO_WRAP keeps the result on one line. Any failure yields an empty string.
            String(Base64.encode(scramble(bb), Base64.NO_WRAP))
        } catch (ignored: Throwable) {
            ""
        }
    }
}
