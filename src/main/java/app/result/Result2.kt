package app.result

/**
 * Only Ok and Err extend this. Each getter returns null for the other case.
 */
sealed class Result2 {

    abstract fun getValueOrNull(): Any?
    abstract fun getErrorOrNull(): Any?

    companion object
}
