/*
 * Builds compact text payloads: encode deflates a JSON string behind a fixed byte prefix and
 * passes the compressed bytes to XorBase64Codec, while serializeMap flattens a string map into a
 * hex-length-prefixed record. The two paths share only the prefix bytes.
 */
package app.util

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Deflater

object PayloadCodec {
    val prefix = "0740".toByteArray()

    // Prefixes the input, raw-deflates it and returns it scrambled and Base64-encoded behind "0740".
    @Throws(IOException::class)
    fun encode(json: String): String {
        val byteStream = ByteArrayOutputStream()
        byteStream.write(prefix, 0, prefix.size)
        val inputBuffer = json.toByteArray()
        byteStream.write(inputBuffer, 0, inputBuffer.size)
        val input = byteStream.toByteArray()
        // The buffer holds the input length plus 5 bytes per started 16384-byte chunk plus 6
        // spare, so 100 input bytes give 100+5+6=111, and a single deflate call must fit
        // everything into it.
        val out = ByteArray(input.size + (input.size / 0x4000 + 1) * 5 + 6)
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        deflater.setStrategy(Deflater.DEFAULT_STRATEGY)
        deflater.setInput(input)
        deflater.finish()
        deflater.deflate(out)
        // totalOut is the count of compressed bytes actually written, used to trim the oversized
        // buffer.
        val size = deflater.totalOut
        deflater.end()
        val data = ByteArray(size)
        System.arraycopy(out, 0, data, 0, size)
        return "0740" + XorBase64Codec.encodeBase64(data)
    }

    // Writes the UTF-8 byte length as four hex digits, followed by the text itself.
    fun appendField(fmt: Formatter, data: String) {
        val bytes = data.toByteArray()
        val len: Int = bytes.size
        fmt.format("%04x", len)
        fmt.format("%s", data)
    }

    fun serializeMap(map: ConcurrentHashMap<String, String>): String {
        Formatter(StringBuilder()).use { fmt ->
            fmt.format("%04x", map.size)
            // ConcurrentHashMap iteration order is unspecified, so equal maps can serialize in
            // different orders.
            map.entries.forEach { (key, value) ->
                appendField(fmt, key)
                appendField(fmt, value)
            }
            return fmt.toString()
        }
    }
}
