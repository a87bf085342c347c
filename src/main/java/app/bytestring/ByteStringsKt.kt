/*
 * Helpers that build a Payload from bytes, read it as text or check its size.
 */
package app.bytestring

fun of(vararg bytes: Byte): Payload =
    if (bytes.isNotEmpty()) Payload.of(*bytes) else Payload.empty()

internal fun Payload.toStringValue() = String(this.bytes)

internal inline val Payload.isEmpty
    get() = 0 == this.size
