/*
 * Failure side of Result2: it wraps an error, reports it through getErrorOrNull and always answers
 * null for the value.
 */
package app.result

class Err<out E>(val error: E) : Result2<Nothing, E>() {

    override fun getValueOrNull(): Nothing? = null

    override fun getErrorOrNull(): E = error

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val err = o as Err<*>

        // Two Err instances are equal when their errors are equal, and two null errors count as
        // equal.
        return if (error != null) error == err.error else err.error == null
    }

    override fun hashCode(): Int {
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Err($error)"
    }
}
