/*
 * Splits a cookie header into name/value pairs with one regex. Group 2 is the name and group 4 the
 * value, quotes kept. For example, a=1; b gives (a, 1) and (b, "").
 */
package app.webview

import kotlin.text.MatchResult

internal object CookieParser {
    private val cookiePattern =
        """(^|;)\s*([^;=\{\}\s]+)\s*(=\s*("[^"]*"|[^;]*))?""".toRegex()

    fun parse(header: String): List<Pair<String, String>> = matchCookies(header)
    private fun MatchResult.toCookiePair() = Pair(groups[2]?.value ?: "", groups[4]?.value ?: "")

    private fun matchCookies(header: String) =
        cookiePattern.findAll(header).map { it.toCookiePair() }.toList()
}
