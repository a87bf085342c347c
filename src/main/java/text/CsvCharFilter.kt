package text

/**
 * Tells whether a character has to be escaped.
 */
object CsvCharFilter {
    // Characters that always have to be escaped
    private val specialChars = setOf(';', ',', '"')

    fun needsEscaping(c: Char): Boolean = isUnsafeChar(c)

    /**
     * Control characters below space (0x20), the three special characters and whitespace
     * all need escaping.
     */
    private fun isUnsafeChar(c: Char): Boolean =
        c.isWhitespace() || c < '\u0020' || specialChars.contains(c)
}
