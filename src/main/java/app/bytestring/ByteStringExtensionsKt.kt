/*
 * Decodes a Payload's raw bytes into a String with the given charset.
 */
package app.bytestring

import java.nio.charset.Charset

internal inline fun Payload.decodeString(charset: Charset): String =
    String(this.bytes, charset)
