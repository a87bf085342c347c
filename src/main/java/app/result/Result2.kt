/*
 * Sealed base for Ok and Err, exposing either side as a nullable.
 */
package app.result

sealed class Result2<out V, out E> {

    abstract fun getValueOrNull(): V?
    abstract fun getErrorOrNull(): E?

    companion object
}
