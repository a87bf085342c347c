package app.cashback

/**
 * Convenience overload that wraps a literal [String] in a [ResourceText] as the displayed text.
 */
fun String.toResourceText() = ResourceText(this)
