package app.bytestring

/**
 * An immutable sequence of bytes. [of] copies its input; [wrap] keeps the given array as is.
 */
class Payload private constructor(val bytes: ByteArray) {
    val size: Int
        get() = bytes.size

    override fun equals(other: Any?): Boolean = other is Payload && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        private val EMPTY = Payload(ByteArray(0))

        fun of(vararg bytes: Byte): Payload = Payload(bytes.copyOf())

        fun empty(): Payload = EMPTY

        fun wrap(array: ByteArray): Payload = Payload(array)
    }
}
