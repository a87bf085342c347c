package uiutils

/** Tells HTML message text from plain text. */
object HtmlUtils {
    private val tag = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>")

    /** True when the text holds at least one HTML tag. */
    @JvmStatic
    fun isHtml(text: String?): Boolean = text != null && tag.containsMatchIn(text)
}
