/*
 * Turns list tags into styled text while Html parses the markup. handleTag keeps a stack of open
 * lists; when a list opens, the text since headerStart is colored as header text. An item's
 * opening tag writes its number or letter and drops a zero-width ItemMark. Its closing tag finds
 * that mark, ends the line, and spans from the mark to the end with a bullet or plain indent plus
 * the item color. headerStart then moves past the item, so only text between lists is colored as
 * header, and only when a later list opens.
 */
package com.calravex.util

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt
import org.xml.sax.XMLReader

/**
 * Lays out the list tags that String.toHtmlListTagHandler renames: CS_UL (bullets), CS_OL
 * (numbers), OL_TYPE_A_TAG (letters) and CS_LI (an item). Text outside the lists takes
 * headerColor; items take bulletTextColor, indented by bulletIndentPx, with bullets of
 * bulletSizePx.
 */
class MyTagHandler(
    @ColorInt private val headerColor: Int,
    @ColorInt private val bulletTextColor: Int,
    private val bulletIndentPx: Int,
    private val bulletSizePx: Int
) : Html.TagHandler {

    /**
     * type is the uppercased tag name; next is the label the next item gets, starting at 1.
     */
    private class ListLevel(val type: String, var next: Int = 1)

    /**
     * Carries no data; only its span start is used, to remember where the open item began.
     */
    private class ItemMark

    private val lists = ArrayDeque<ListLevel>()
    /**
     * Start of the text not yet colored as header or claimed by an item.
     */
    private var headerStart = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.uppercase()) {
            "CS_UL", "CS_OL", "OL_TYPE_A_TAG" -> if (opening) {
                colorHeader(output)
                // Stored uppercased so the type checks in startItem and endItem match whatever
                // case the tag had.
                lists.addLast(ListLevel(tag.uppercase()))
            } else {
                lists.removeLastOrNull()
                // Text after a closed list becomes header text again, up to the next list's
                // opening.
                headerStart = output.length
            }
            "CS_LI" -> if (opening) startItem(output) else endItem(output)
        }
    }

    private fun colorHeader(output: Editable) {
        if (output.length > headerStart) {
            output.setSpan(ForegroundColorSpan(headerColor), headerStart, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        headerStart = output.length
    }

    private fun startItem(output: Editable) {
        if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
        val start = output.length
        val level = lists.lastOrNull()
        when (level?.type) {
            "CS_OL" -> output.append("${level.next++}. ")
            "OL_TYPE_A_TAG" -> output.append("${'a' + (level.next++ - 1) % 26}. ")
        }
        // A mark-to-mark span of zero length stays at the item's start while the item's text is
        // appended after it.
        output.setSpan(ItemMark(), start, start, Spanned.SPAN_MARK_MARK)
    }

    private fun endItem(output: Editable) {
        // Uses the last mark getSpans returns; a closing tag with no open mark adds nothing.
        val mark = output.getSpans(0, output.length, ItemMark::class.java).lastOrNull() ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        if (output.isEmpty() || output.last() != '\n') output.append('\n')
        val end = output.length
        // Depth is the count of open lists, at least 1, so with a 20px indent a second-level item
        // gets 40px.
        val depth = lists.size.coerceAtLeast(1)
        val indent = bulletIndentPx * depth
        // Unordered items and items outside any list get a bullet; ordered and lettered items get
        // only the margin, since their label is already in the text.
        if (lists.lastOrNull()?.type == "CS_UL" || lists.isEmpty()) {
            output.setSpan(
                BulletSpanRadius(bulletSizePx / 2, bulletIndentPx, indent - bulletIndentPx, 0f, bulletTextColor),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            output.setSpan(LeadingMarginSpan.Standard(indent), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        output.setSpan(ForegroundColorSpan(bulletTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Any text after this item, before the next list opens, can be colored as header.
        headerStart = output.length
    }
}
