/*
 * Passes a raw byte array to Payload.wrap and returns its result.
 */
package decoding

import app.bytestring.Payload

object ByteParser {

    fun parse(array: ByteArray) = Payload.wrap(array)
}
