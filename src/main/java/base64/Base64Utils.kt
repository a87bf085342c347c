package base64

import android.util.Base64

/**
 * Encode the UTF-8 bytes of this string as Base64 with the given [Base64] flags.
 */
fun String.encodeUtf8Base64(flags: Int = Base64.NO_WRAP) = toByteArray().encodeBase64(flags)

/**
 * The Base64 output bytes are decoded back as UTF-8 text.
 */
fun ByteArray.encodeBase64(flags: Int) = Base64.encode(this, flags).decodeToString()
