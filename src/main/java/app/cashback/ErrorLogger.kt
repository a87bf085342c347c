package app.cashback

/**
 * Logging hook for errors; messages are currently discarded.
 */
object ErrorLogger {
    /**
     * The exception defaults to null, so a bare message can be passed.
     */
    fun log(message: String, exception: Exception? = null) {
    }
}
