package charset

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlinx.io.a_2
import kotlinx.io.q_2
import kotlinx.io.s_2

/**
 * Decodes up to [maxChars] characters from [input] with this decoder and returns the resulting [String].
 */
public fun CharsetDecoder.decodeToString(
    input: s_2,
    maxChars: Int = Int.MAX_VALUE
): String {
    // This is only an initial capacity. It is bounded by maxChars, so toInt cannot overflow even
    // with the Int.MAX_VALUE default.
    val capacity = minOf(maxChars.toLong(), input.buffer.g()).toInt()
    val builder = StringBuilder(capacity)
    CharsetLoop.decode(this, input, builder, maxChars)
    return builder.toString()
}

/**
 * Encodes the characters in a slice of [input] starting with the character at [startIndex] and
 * ending before [endIndex] into a [s_2] with this encoding.
 *
 * @param input a string to be encoded.
 * @param startIndex [input] subrange start index for encoding, 0 by default.
 * @param endIndex [input] subrange end index for encoding, [CharSequence.length] by default.
 */
public fun CharsetEncoder.encodeToBuffer(
    input: CharSequence,
    startIndex: Int = 0,
    endIndex: Int = input.length
): s_2 {
    // Each call fills a fresh buffer. An empty or inverted range gives an empty buffer.
    val buffer = a_2()
    encodeInto(buffer, input, startIndex, endIndex)
    return buffer
}

/**
 * Encodes the characters in a slice of [input] starting with the character at [startIndex] and
 * ending before [endIndex] to [destination] with this encoding.
 *
 * @param input a string to be encoded.
 * @param startIndex [input] subrange start index for encoding, 0 by default.
 * @param endIndex [input] subrange end index for encoding, [CharSequence.length] by default.
 */
internal fun CharsetEncoder.encodeInto(
    destination: q_2,
    input: CharSequence,
    startIndex: Int = 0,
    endIndex: Int = input.length
) {
    // An empty or inverted range writes nothing.
    if (startIndex >= endIndex) return

    var index: Int = startIndex
    // A do-while is used because the range is known to be non-empty here, so at least one step
    // runs.
    do {
        val count = CharsetLoop.encodeStep(this, input, index, endIndex, destination)
        // A negative step count throws IllegalStateException rather than moving the index
        // backwards.
        check(count >= 0)

        index += count
    } while (index < endIndex)
}
