package network.error

/**
 * Finds the error whose code a server sent among the constants of an error enum.
 */
object ErrorLookup {

    /**
     * Returns the constant of [errorEnumType] that is an [ErrorDetails] with [code] as its error code,
     * or null when none is.
     */
    fun lookup(errorEnumType: Class<out Enum<*>?>, code: String): ErrorDetails? =
        errorEnumType.enumConstants
            ?.filterIsInstance<ErrorDetails>()
            ?.firstOrNull { it.errorCode == code }
}
