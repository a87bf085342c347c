/*
 * Holds one link found in a message between an opening "#md#" marker and a closing "#/md#" marker.
 * The parser sets startIndex and endIndex first. parseLink then cuts that range out of the message
 * and splits it into link text and URL. isValid means nothing before that call, because the text
 * and URL stay null until a "](" separator is found.
 */
package markdown

import android.text.TextUtils

internal class HyperlinkMatch {
    var startIndex: Int = -1
    var endIndex: Int = -1
    var linkText: String? = null
    var linkUrl: String? = null

    /**
     * This is false for a match whose closing marker was never found, because endIndex then stays
     * -1.
     */
    val isValid: Boolean
        get() = (startIndex != -1) && (endIndex > startIndex) && !TextUtils.isEmpty(linkText) && !TextUtils.isEmpty(
            linkUrl
        )

    internal companion object {
        private val END_MD_LINK: String = "#/md#"
        private val PAIR_SEPARATOR: String = "]("
    }

    private fun findSeparators(link: String): MutableList<Int> {
        // Index 5 is the first character after "#md#[", where the link text begins.
        var index = 5
        val separatorIndexList: MutableList<Int> = ArrayList<Int>()
        // a separator must leave room for the closing ')' and the end marker
        while (index <= link.length - Companion.END_MD_LINK.length - 3) {
            if (link.substring(index, index + 2) == Companion.PAIR_SEPARATOR) {
                separatorIndexList.add(index)
                index += 2
                continue
            }
            index++
        }
        return separatorIndexList
    }

    fun parseLink(message: String) {
        var message: String = message
        message = message.substring(startIndex, endIndex)

        val separatorIndexList: MutableList<Int> = findSeparators(message)
        // the URL ends before the closing ')' and the end marker
        val endTextIndex = message.length - Companion.END_MD_LINK.length - 1
        for (index in separatorIndexList) {
            linkText = message.substring(5, index)
            linkUrl = message.substring(index + 2, endTextIndex)
            if (linkUrl == null) {
                linkUrl = ""
                break
            } else if (linkUrl!!.startsWith("http://", true) || linkUrl!!.startsWith(
                    "https://",
                    true
                )
            ) {
                break
            }
        }
    }
}
