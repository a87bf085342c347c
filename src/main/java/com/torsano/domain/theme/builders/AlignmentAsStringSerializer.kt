/*
 * Converts a nullable Gravity alignment int to and from the strings start, center and end for
 * kotlinx.serialization, and throws SerializationException for any other value in either
 * direction.
 */
package com.torsano.domain.theme.builders

import android.view.Gravity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AlignmentAsStringSerializer : KSerializer<Int?> {
    /**
     * Described as a string primitive named after this object's class.
     */
    override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                    AlignmentAsStringSerializer::class.toString(),
                    PrimitiveKind.STRING
            )

    override fun deserialize(decoder: Decoder): Int {
        val value = decoder.decodeString()
        // Matching ignores case, so "Center" decodes to Gravity.CENTER, and any unknown text
        // throws.
        val alignment = when (value.lowercase()) {
            "start" -> Gravity.START
            "center" -> Gravity.CENTER
            "end" -> Gravity.END
            else -> throw SerializationException("Unexpected alignment value of $value")
        }

        return alignment
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        // A null value writes null.
        val alignment = value ?: return encoder.encodeNull()

        // Only these three exact constants map back, so any other int, including other Gravity
        // constants, throws instead of being written.
        val strAlignment = when (alignment) {
            Gravity.START -> "start"
            Gravity.CENTER -> "center"
            Gravity.END -> "end"
            else -> throw SerializationException("Unexpected alignment value of $alignment")
        }

        encoder.encodeString(strAlignment)
    }
}
