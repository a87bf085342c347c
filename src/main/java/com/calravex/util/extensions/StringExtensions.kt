/*
 * Kotlin extension helpers that turn plain or HTML strings into styled Android text and normalise
 * strings for display and transport. The span helpers find a substring by its first occurrence and
 * attach a click, colour or bullet span, returning the same builder so calls can be chained. The
 * HTML helpers rename list tags before parsing so a custom tag handler receives them, or rewrite
 * paragraph and break tags into line breaks. toCustomStyledBulletsHtml relies on indexOfAll to
 * count the blank-line runs it collapses. The remaining helpers reshape dates, phone numbers,
 * numbers, emails and titles.
 */
package com.calravex.util.extensions

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import com.calravex.R
import com.calravex.util.BulletSpanRadius
import com.calravex.util.customspans.ClickableLinkSpan
import com.calravex.util.ListTagHandler
import com.calravex.util.MyTagHandler
import com.calravex.util.toSmallSuperscript
import com.calravex.util.toHtml as utilToHtml
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar

fun CharSequence.addClickableText(
    linkText: String,
    @ColorInt color: Int,
    appendSpace: Boolean = true,
    callback: () -> Unit
): SpannableStringBuilder {
    // The receiver is copied into a new builder, so the span lands on the copy; note that the
    // overload below takes callback before appendSpace.
    return SpannableStringBuilder(this).addClickableText(
        linkText,
        color,
        callback,
        appendSpace
    )
}

fun SpannableStringBuilder.addClickableText(
    linkText: String,
    @ColorInt color: Int,
    callback: () -> Unit,
    appendSpace: Boolean = true
): SpannableStringBuilder {
    // linkText must occur in the text, and only its first occurrence gets the span.
    val startIndex = this.indexOf(linkText)
    val endIndex = startIndex + linkText.length
    // INCLUSIVE_EXCLUSIVE means text inserted at the start of the link joins the span, while text
    // inserted at its end does not.
    this.setSpan(
        ClickableLinkSpan(color, appendSpace) { callback() },
        startIndex,
        endIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun CharSequence.addColoredText(
    boldText: String,
    color: Int
): SpannableStringBuilder {
    return SpannableStringBuilder(this).addColoredText(
        boldText, color
    )
}

fun SpannableStringBuilder.addColoredText(
    boldText: String,
    color: Int
): SpannableStringBuilder {
    val startIndex = this.indexOf(boldText)
    val endIndex = startIndex + boldText.length
    this.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.addColoredText(
    coloredText: Spanned,
    color: Int
): SpannableStringBuilder {
    // Only the plain characters of coloredText are searched for, so any spans it carries play no
    // part in the match.
    val startIndex = this.indexOf(coloredText.toString())
    val endIndex = startIndex + coloredText.length
    this.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * A zero-length receiver becomes null; null and non-empty values pass through unchanged.
 */
fun String?.orNull(): String? = if (this != null && this.isEmpty()) null else this

fun CharSequence?.orNull(): CharSequence? = if (this != null && this.isEmpty()) null else this

@JvmOverloads
fun String.toHtmlBulletList(delimiter: Char = '|'): String {
    // Without the delimiter the text is returned as is, so "a|b" becomes
    // "<ul><li>a</li><li>b</li></ul>" but "a" stays "a".
    if (!this.contains(delimiter)) return this
    val bulletedPoints = split(delimiter).joinToString(separator = "", prefix = "<ul>", postfix = "</ul>") {
        "<li>$it</li>"
    }
    return bulletedPoints
}

fun String.boldPoints(): String {
    // The digits and an optional space before "point" are matched, and the replacement always puts
    // exactly one space between them, so "10points" becomes "<b>10 points</b>".
    val regex = "(\\d+)\\s*(point)(s?)".toRegex()

    return regex.replace(this) { matchResult ->
        "<b>${matchResult.groupValues[1]} ${matchResult.groupValues[2]}${matchResult.groupValues[3]}</b>"
    }
}

fun String.equalsAnyIgnoreCase(values: Set<String>): Boolean {
    // An empty set gives false.
    return values.any { this.equals(it, true) }
}

fun String.extractFirstEmail(): String? {
    val emailPattern = "\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\b".toRegex()
    // Returns the first match scanning left to right, or null when none is found.
    return emailPattern.find(this)?.value
}

fun String.formatDate(outputFormat: String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
    val input = SimpleDateFormat(inputFormat)
    val format = SimpleDateFormat(outputFormat)
    // SimpleDateFormat.parse throws on text that does not match inputFormat; the null check only
    // covers a null result.
    return input.parse(this)?.let {
        format.format(it)
    }.orEmpty()
}

fun String.formatToDashedPhoneNumber(): String {
    // All non-digits are stripped, so "(555) 123 4567" becomes "5551234567" and then
    // "555-123-4567"; any other digit count returns the original text unchanged.
    val digitsOnly = replace(Regex("\\D"), "")
    return if (digitsOnly.length == 10) {
        digitsOnly.substring(0, 3) + "-" + digitsOnly.substring(3, 6) + "-" + digitsOnly.substring(6)
    } else {
        this
    }
}

fun String.fromHtmlList(): Spanned {
    // The list tags are renamed to names the HTML parser does not know, so it passes them to
    // ListTagHandler; the opening patterns also drop any attributes.
    val listFormattedString = this.replace(Regex("(?i)<ul[^>]*>"), "<unordered>")
        .replace(Regex("(?i)</ul>"), "</unordered>")
        .replace(Regex("(?i)<ol[^>]*>"), "<ordered>")
        .replace(Regex("(?i)</ol>"), "</ordered>")
        .replace(Regex("(?i)<li[^>]*>"), "<listitem>")
        .replace(Regex("(?i)</li>"), "</listitem>")
    return HtmlCompat.fromHtml(listFormattedString, HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler())
}

fun Iterable<String>.getBulletText(
    context: Context,
    @ColorInt typedPointsColor: Int = 0,
    bulletIndent: Float = 0f,
    addSpaceBetweenBullets: Boolean = false): SpannableStringBuilder {
    val content = SpannableStringBuilder()
    // Each item is parsed from HTML and appended with its own bullet span covering only that
    // item's text.
    forEachIndexed { index, bulletPoint ->
        content.append(
            bulletPoint.utilToHtml(),
            BulletSpanRadius(
                context.resources.getDimensionPixelSize(R.dimen.bullet_point_radius),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs),
                bulletIndent,
                typedPointsColor
            ),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // avoid appending new line to the end of the text
        if (index < count() - 1) {
            // Items are separated by one newline, or by a blank line when addSpaceBetweenBullets
            // is set.
            content.append('\n')
            if (addSpaceBetweenBullets) {
                content.append('\n')
            }
        }
    }
    return content
}


val String.Companion.empty: String
    inline get() = ""

fun CharSequence.indexOfAll(sequence: String): List<Int> {
    val substringLength = sequence.length
    val stringLength = this.length
    val indices = mutableListOf<Int>()
    var index = 0

    // Matches do not overlap: for "aaaa" and "aa" the index jumps past each hit, giving [0, 2].
    // sequence must not be empty, since its first character is read.
    while (index < stringLength - substringLength + 1) {
        if (this[index] == sequence[0]) {
            var isFound = true
            for (j in sequence.indices) {
                if (this[index + j] != sequence[j]) {
                    isFound = false
                    break
                }
            }
            if (isFound) {
                indices.add(index)
                // Together with the index++ below, this moves the index to just past the match.
                index += substringLength - 1
            }
        }
        index++
    }

    return indices.toList()
}

fun String.removeTrailingZeros(): String {
    if (!this.contains('.')) return this

    val textWithoutZeros = this.dropLastWhile { it == '0' }
    return textWithoutZeros.dropLastWhile { it == '.' }
}

fun String?.substringFromEnd(charactersFromEnd: Int): String {
    return if (this == null) {
        String.empty
    } else {
        val totalLength = length
        if (totalLength > charactersFromEnd) substring(totalLength - charactersFromEnd, totalLength) else this
    }
}

fun String.toContentDisplayedSpan(context: Context): Spanned {
    val htmlText = this.toSmallSuperscript()
    // The result is an immutable copy with trailing whitespace removed, styled with the default
    // colour and indent.
    return SpannedString.valueOf(htmlText.toCustomStyledBulletsHtml(context).trimEnd())
}

/**
 * Each "\n\n" in the parsed HTML is collapsed to a single newline, and every bullet span is
 * replaced with a [BulletSpanRadius] whose radius and gaps come from dimension resources.
 */
fun String.toCustomStyledBulletsHtml(context: Context, @ColorInt pointColor: Int? = null, bulletIndent: Float = 0f): Spanned {
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
    // The count of non-overlapping runs only sets how many passes the loop below makes; each pass
    // removes one newline from the first remaining pair.
    val newlineIndices = spanned.indexOfAll("\n\n")

    (0..newlineIndices.size).forEach {
        // The pass runs size + 1 times so that longer runs also shrink; for "a\n\n\nb" indexOfAll
        // finds one run, and two passes give "a\n\nb" and then "a\nb".
        val newlineIndex = spanned.indexOf("\n\n")

        if (newlineIndex != -1) {
            spanned.delete(newlineIndex, newlineIndex + 1)
        }
    }
    // The bullet spans created by the parser are replaced in place, keeping each one's start and
    // end.
    val bullets = spanned.getSpans(0, spanned.length, BulletSpan::class.java)

    for (bullet in bullets) {
        val start = spanned.getSpanStart(bullet)
        val end = spanned.getSpanEnd(bullet)

        spanned.removeSpan(bullet)
        spanned.setSpan(
            BulletSpanRadius(
                context.resources.getDimensionPixelSize(R.dimen.bullet_point_radius),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs),
                bulletIndent,
                pointColor ?: 0 // transparent by default
            ),
            start, end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    // Leading and trailing whitespace are removed by deleting in the builder, so the spans on the
    // remaining text are kept.
    spanned.delete(0, spanned.length - spanned.trimStart().length)
    spanned.delete(spanned.trimEnd().length, spanned.length)

    return spanned
}

fun String.toHtml(htmlTagHandler: Html.TagHandler? = null): Spanned {
    // This uses the framework Html parser directly, and htmlTagHandler receives any tags it does
    // not recognise.
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, htmlTagHandler)
}

// Both callers pass (padding, indentPixels, textColor, start): padding is the bullet's radius,
// textColor colours headers and items alike; MyTagHandler takes no start offset, so start is unused.
fun String.toHtmlListTagHandler(
    padding: Int,
    indentPixels: Int,
    textColor: Int,
    @Suppress("UNUSED_PARAMETER") start: Int
): Spanned {
    // Both ul and li tags are matched without regard to case and may carry attributes, while
    // opening ol tags are renamed only in the exact forms "<ol type=1>" and "<ol>".
    val listFormattedString = this
        .replace(Regex("(?i)<ul[^>]*>"), "<CS_UL>")
        .replace(Regex("(?i)</ul>"), "</CS_UL>")
        .replace("<ol type=1>", "<CS_OL>")
        .replace("<ol>", "<CS_OL>")
        .replace("<ordered_list_type_a>", "<OL_TYPE_A_TAG>")
        .replace("</ordered_list_type_a>", "</OL_TYPE_A_TAG>")
        .replace(Regex("(?i)</ol>"), "</CS_OL>")
        .replace(Regex("(?i)<li[^>]*>"), "<CS_LI>")
        .replace(Regex("(?i)</li>"), "</CS_LI>")

    // bulletSizePx is the diameter, so a padding of 4 gives a bullet 8 pixels across.
    return Html.fromHtml(
        listFormattedString,
        Html.FROM_HTML_MODE_LEGACY,
        null,
        MyTagHandler(
            headerColor = textColor,
            bulletTextColor = textColor,
            bulletIndentPx = indentPixels,
            bulletSizePx = padding * 2
        )
    )
}

fun String.toHtmlWithSpacing(): Spanned {
    // Replace <br> or <br /> with <br /> for consistency
    val doubleNlBreakTag = this.replace(Regex("(?i)<br\\s*/?>\\s*"), "<br />")

    // Replace </p> with two line breaks
    val singleNlBreakTag = doubleNlBreakTag.replace(Regex("(?i)</p\\s*>"), "<br /><br />")

    // After this step "<p>A</p><p>B</p>" becomes "A<br /><br />B<br /><br />", and
    // non-breaking-space entities become plain spaces.
    val removeParagraphTag = singleNlBreakTag.replace(Regex("(?i)<p[^>]*>"), "")
        .replace("&nbsp;", " ")

    return HtmlCompat.fromHtml(removeParagraphTag, HtmlCompat.FROM_HTML_MODE_LEGACY)

}

fun String?.toSlapiConsentedToFormat(
    funnel: String,
    consentName: String? = null
): String? {
    // A null receiver gives null; otherwise the result is "email|funnel|timestamp", with
    // "|consentName" appended only when a consent name is given.
    return this?.let { email ->
        val currentDate = Calendar.getInstance().time
        var formattedDate = "$email|$funnel|${currentDate.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ")}"
        consentName?.let { formattedDate += "|$it" }
        // Because let is inline, this return exits the whole function with the built string.
        return formattedDate
    }
}

fun String.toTitleCase(): String {
    val cleaned = this
        .replace("_", " ")
        .trim()

    // Underscores become spaces and each word is lowercased and then capitalised, so "HELLO_big
    // world" becomes "Hello Big World" with single spaces.
    return cleaned
        .split("\\s+".toRegex())
        .filter { it.isNotEmpty() }
        .joinToString(" ") { word ->
            word.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        }
}

@Suppress("FunctionName")
fun String.toUtf8(): String {
    // This is form encoding, so a space becomes '+' and reserved characters are percent-encoded:
    // "a b&c" becomes "a+b%26c".
    return URLEncoder.encode(this, "utf8")
}
