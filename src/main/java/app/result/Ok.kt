/*
 * Success side of Result2: it holds a value, returns it from getValueOrNull, and getErrorOrNull is
 * always null.
 */
package app.result

class Ok<out V>(val value: V) : Result2<V, Nothing>() {

    override fun getValueOrNull(): V = value

    override fun getErrorOrNull(): Nothing? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val ok = o as Ok<*>

        // Equality and hashCode depend only on the wrapped value, and a null value hashes to 0.
        return if (value != null) value == ok.value else ok.value == null
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok($value)"
    }
}
