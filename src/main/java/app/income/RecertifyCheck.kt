package app.income

/**
 * Tells whether the user has to confirm their income again.
 */
interface RecertifyCheck {
    fun isRecertifyRequired(): Boolean
}
