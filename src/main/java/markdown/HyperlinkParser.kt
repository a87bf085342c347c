/*
 * Finds "#md#[text](url)#/md#" links in a message. It then turns the message either into a
 * spannable, with a colored URL span over each link text, or into plain text, with each link
 * replaced by its text. findHyperlinks scans for the markers, has each HyperlinkMatch parse itself
 * and keeps only the valid ones. buildSpannable and toPlainText then walk those matches in order
 * and copy the text between them unchanged.
 */
package markdown

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.evdedex.infra.errors.ErrorCode
import com.calravex.util.ColoredUrlSpan
import app.logging.AppLogger

internal object HyperlinkParser {
    fun findHyperlinks(message: String): List<HyperlinkMatch> {
        val hyperlinkList: MutableList<HyperlinkMatch> = ArrayList<HyperlinkMatch>()
        var inLink = false
        var currentIndex = 0
        // The scan stops five characters before the end, so an opening marker inside the last four
        // characters is not seen. While a link is open, any further "#md#" markers are skipped.
        while (currentIndex <= message.length - 5) {
            if (!inLink) {
                if ((message.substring(currentIndex, currentIndex + 4) == "#md#")) {
                    inLink = true
                    val newHyperlinkMatch: HyperlinkMatch = HyperlinkMatch()
                    newHyperlinkMatch.startIndex = currentIndex
                    hyperlinkList.add(newHyperlinkMatch)
                    currentIndex += 4
                    continue
                }
            } else {
                if ((message.substring(currentIndex, currentIndex + 5) == "#/md#")) {
                    inLink = false
                    // A closing marker completes the most recently opened match. Closing markers
                    // that arrive while no link is open are skipped.
                    val hyperlinkMatch: HyperlinkMatch = hyperlinkList.get(hyperlinkList.size - 1)
                    hyperlinkMatch.endIndex = currentIndex + 5
                    hyperlinkMatch.parseLink(message)
                    currentIndex += 5
                    continue
                }
            }
            currentIndex++
        }
        val validHyperlinkList: MutableList<HyperlinkMatch> = ArrayList<HyperlinkMatch>()
        // Each dropped match, such as an unclosed one or one with no "](" separator, logs one
        // error.
        for (link in hyperlinkList) {
            if (link.isValid) {
                validHyperlinkList.add(link)
            } else {
                AppLogger.instance.errorWithCode(
                    "HyperLinkUtils",
                    ErrorCode.ERR_00000149,
                    "Invalid markdown hyperlink format."
                )
            }
        }
        return validHyperlinkList
    }

    /**
     * Expects matches as returned by findHyperlinks: valid, in ascending order and not
     * overlapping. linkText is dereferenced, and the text between links is cut using their
     * indices.
     */
    fun buildSpannable(
        message: String, hyperlinkList: List<HyperlinkMatch>,
        linkColor: Int
    ): SpannableStringBuilder {
        var startFrom = 0
        var linkIndex = 0
        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        while (startFrom < message.length) {
            if (linkIndex >= hyperlinkList.size) {
                spannableStringBuilder.append(message.substring(startFrom))
                break
            }
            val hyperlinkMatch: HyperlinkMatch = hyperlinkList.get(linkIndex)
            spannableStringBuilder.append(message.substring(startFrom, hyperlinkMatch.startIndex))
            spannableStringBuilder.append(hyperlinkMatch.linkText)
            val urlSpan: ColoredUrlSpan? = ColoredUrlSpan(linkColor, true, hyperlinkMatch.linkUrl)
            spannableStringBuilder.setSpan(
                urlSpan,
                spannableStringBuilder.length - hyperlinkMatch.linkText!!.length,
                spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startFrom = hyperlinkMatch.endIndex
            linkIndex++
        }
        return spannableStringBuilder
    }

    /**
     * Runs findHyperlinks itself, so invalid links are logged and kept in their raw marker form.
     * An empty message gives an empty string.
     */
    fun toPlainText(message: String): String {
        val hyperlinkList = findHyperlinks(message)
        var startFrom = 0
        var linkIndex = 0
        val messageBuilder = StringBuilder()
        while (startFrom < message.length) {
            if (linkIndex >= hyperlinkList.size) {
                messageBuilder.append(message.substring(startFrom))
                break
            }
            val hyperlinkMatch: HyperlinkMatch = hyperlinkList.get(linkIndex)
            messageBuilder.append(message.substring(startFrom, hyperlinkMatch.startIndex))
            messageBuilder.append(hyperlinkMatch.linkText)
            startFrom = hyperlinkMatch.endIndex
            linkIndex++
        }
        return messageBuilder.toString()
    }
}
