package com.calravex.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lays out the list tags that String.fromHtmlList renames (unordered, ordered, listitem): each item
 * on its own line, with a bullet in an unordered list and its number in an ordered one.
 */
class ListTagHandler : Html.TagHandler {
    // One entry per open list: null for unordered, else the next number.
    private val lists = ArrayDeque<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "unordered" -> if (opening) lists.addLast(null) else lists.removeLastOrNull()
            "ordered" -> if (opening) lists.addLast(1) else lists.removeLastOrNull()
            "listitem" -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val depth = (lists.size - 1).coerceAtLeast(0)
                output.append("    ".repeat(depth))
                val number = lists.lastOrNull()
                if (number == null) {
                    output.append("\u2022 ")
                } else {
                    output.append("$number. ")
                    lists.removeLast()
                    lists.addLast(number + 1)
                }
            } else if (output.isNotEmpty() && output.last() != '\n') {
                output.append('\n')
            }
        }
    }
}
