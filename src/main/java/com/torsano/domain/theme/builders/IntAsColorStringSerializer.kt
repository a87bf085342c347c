/*
 * Maps a nullable color int to and from a hex string for kotlinx.serialization, reading with
 * Color.parseColor and writing a "#" followed by hex digits.
 */
package com.torsano.domain.theme.builders

import android.graphics.Color

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object IntAsColorStringSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                    IntAsColorStringSerializer::class.toString(),
                    PrimitiveKind.STRING
            )

    override fun deserialize(decoder: Decoder): Int = Color.parseColor(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Int?) {
        // A null value writes null.
        val color = value ?: return encoder.encodeNull()
        // %06X pads to at least six hex digits, and a color with nonzero alpha gives eight: opaque
        // red 0xFFFF0000 is written as #FFFF0000, which parseColor reads back as ARGB.
        encoder.encodeString("#" + String.format("%06X", color))
    }
}
