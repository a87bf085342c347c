/*
 * Converts an HTML string into a Compose AnnotatedString and draws it as text whose links respond
 * to taps and to accessibility services. The string-based HtmlText turns newlines into line breaks
 * and parses the markup with HtmlCompat. It then maps the platform spans to Compose styles through
 * spannedToAnnotatedString and passes the result to the AnnotatedString-based HtmlText. That
 * overload keeps the latest text layout in state so a tap position can be turned into a character
 * offset and then into a "url" annotation. Whether a link is tapped or chosen through
 * accessibility, it goes to onLinkClick when one is supplied and to the platform URI handler
 * otherwise.
 */
package com.calravex.ui.components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import com.calravex.R

/**
 * Renders an HTML string with html tags as styled, clickable text.
 *
 * @param modifier The modifier for the [Text].
 * @param text The HTML text to render.
 * @param style The [SpanStyle] to apply to links.
 * @param onTextLayout The lambda to be called when the text is laid out.
 * @param textStyle The [TextStyle] to apply to the entire text.
 * @param textAlign The [TextAlign] to apply to the entire text.
 * @param onLinkClick Called with the link target and anchor text instead of opening the link.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: SpanStyle = SpanStyle(
        color = colorResource(id = R.color.text_link_default),
        textDecoration = TextDecoration.Underline,
    ),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Unspecified,
    onLinkClick: ((href: String, anchorText: String) -> Unit)? = null
) {

    // HTML parsing treats a raw newline as ordinary whitespace, so each one becomes a <br> to keep
    // plain-text line breaks; for example "Hi\nthere" renders on two lines instead of as "Hi
    // there".
    val normalizedHtml = text.replace("\n", "<br>")

    // The resulting Spanned may hold many span types, but the converter below reads only URLSpan,
    // StyleSpan, ForegroundColorSpan, UnderlineSpan and StrikethroughSpan; any other formatting is
    // dropped.
    val htmlSpanned = HtmlCompat.fromHtml(
        normalizedHtml,
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    // No colorMapping is passed here, so font colors from the markup keep their parsed values, and
    // every link gets the given style.
    val annotatedString = htmlSpanned.spannedToAnnotatedString(style)

    // The color argument of the other overload stays Color.Unspecified here, so the text color
    // comes from textStyle.
    HtmlText(
        modifier = modifier,
        annotatedString = annotatedString,
        onTextLayout = onTextLayout,
        textStyle = textStyle,
        textAlign = textAlign,
        onLinkClick = onLinkClick
    )
}

/**
 * Renders an [AnnotatedString] with clickable URL annotations.
 *
 * @param modifier The modifier for the [Text].
 * @param annotatedString The [AnnotatedString] to render.
 * @param color The [Color] to apply to the text.
 * @param onTextLayout The lambda to be called when the text is laid out.
 * @param textStyle The [TextStyle] to apply to the text.
 * @param textAlign The [TextAlign] to apply to the text.
 * @param onLinkClick Called with the link target and anchor text instead of opening the link.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    annotatedString: AnnotatedString,
    color: Color = Color.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Unspecified,
    onLinkClick: ((href: String, anchorText: String) -> Unit)? = null
) {

    // Decides whether the gesture and semantics modifiers are attached at all; an empty string
    // skips the lookup and renders as plain Text.
    val hasUrlAnnotation =
        annotatedString.length > 0 &&
                annotatedString
                    .getStringAnnotations(0, annotatedString.lastIndex)
                    .any { it.tag == "url" }

    // Read here during composition because the tap handler and accessibility actions run later,
    // outside composition, where CompositionLocals cannot be read.
    val uriHandler = LocalUriHandler.current

    // Holds the last layout reported by Text below; it is null until the first layout pass, and
    // any tap that arrives before then is ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Cache the URL annotations so semantics() doesn't recompute on every recomposition
    val urlAnnotations = remember(annotatedString) {
        annotatedString.getStringAnnotations("url", 0, annotatedString.lastIndex)
    }

    // The onTextLayout wrapper stores each layout before forwarding it, which keeps tap-to-offset
    // mapping in step with what is drawn.
    Text(
        text = annotatedString,
        modifier = modifier.then(
            if (hasUrlAnnotation) {
                // Keying pointerInput on the text and the callback restarts the gesture coroutine
                // when either changes; without the keys it would keep using the old string and
                // callback.
                Modifier
                    .pointerInput(annotatedString, onLinkClick) {
                        // A tap is mapped to a character offset and then to the link covering it;
                        // for example, with "Read terms" linked on "terms" (offsets 5 to 10), a
                        // tap at offset 7 yields that annotation with anchor text "terms", while a
                        // tap on "Read" finds no link and does nothing.
                        detectTapGestures(
                            onTap = { pos: Offset ->
                                val textLayout = layoutResult.value ?: return@detectTapGestures

                                val charOffset = textLayout.getOffsetForPosition(pos)

                                val urlAnnotation =
                                    annotatedString.getStringAnnotations(charOffset, charOffset)
                                        .firstOrNull { it.tag == "url" }

                                if (urlAnnotation != null) {
                                    // Extract anchor text from the annotated string
                                    val anchorText =
                                        annotatedString.subSequence(
                                            urlAnnotation.start,
                                            urlAnnotation.end
                                        ).toString()

                                    // Any exception thrown by the caller's callback or by openUri
                                    // is swallowed, so a link that cannot be handled leaves the
                                    // tap with no effect.
                                    try {
                                        if (onLinkClick != null) {
                                            onLinkClick(urlAnnotation.item, anchorText)
                                        } else {
                                            uriHandler.openUri(urlAnnotation.item)
                                        }
                                    } catch (e: Exception) {
                                        // Link couldn't be handled — ignore
                                    }
                                }
                            }
                        )
                    }
                    .semantics(mergeDescendants = false) {
                        // Within this branch the list has at least one entry, because
                        // hasUrlAnnotation and urlAnnotations scan the same range for the same
                        // tag. With exactly one link, the whole text is exposed as a button; with
                        // two or more, each link becomes its own custom action.
                        if (urlAnnotations.size == 1) {
                            role = Role.Button
                            // The label embeds the anchor text, so a single link on "terms" is
                            // announced as "Link (terms)".
                            onClick(
                                label = "Link (${
                                    annotatedString.subSequence(
                                        urlAnnotations[0].start,
                                        urlAnnotations[0].end
                                    )
                                })"
                            ) {
                                try {
                                    val anchorText = annotatedString.subSequence(
                                        urlAnnotations[0].start,
                                        urlAnnotations[0].end
                                    ).toString()
                                    if (onLinkClick != null) {
                                        onLinkClick(urlAnnotations[0].item, anchorText)
                                    } else {
                                        uriHandler.openUri(urlAnnotations[0].item)
                                    }
                                    // True tells the accessibility service the action was handled;
                                    // the catch branch returns false when handling threw.
                                    true
                                } catch (_: Exception) {
                                    // Link couldn't be handled — ignore
                                    false
                                }
                            }
                        } else {
                            // Each action captures its own annotation, so choosing one opens
                            // exactly that link's target with its own anchor text.
                            customActions = urlAnnotations.map { annotation ->
                                CustomAccessibilityAction(
                                    label = "Link (${
                                        annotatedString.subSequence(
                                            annotation.start,
                                            annotation.end
                                        )
                                    })",
                                    action = {
                                        try {
                                            val anchorText =
                                                annotatedString.subSequence(
                                                    annotation.start,
                                                    annotation.end
                                                ).toString()
                                            if (onLinkClick != null) {
                                                onLinkClick(annotation.item, anchorText)
                                            } else {
                                                uriHandler.openUri(annotation.item)
                                            }
                                            true
                                        } catch (_: Exception) {
                                            // Link couldn't be handled — ignore
                                            false
                                        }
                                    }
                                )
                            }
                        }
                    }
            } else {
                // Text without links gets no tap detection and no extra semantics.
                Modifier
            }
        ),
        color = color,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout.invoke(it)
        },
        style = textStyle,
        textAlign = textAlign,
    )
}

/**
 * Builds an AnnotatedString with the same characters as the Spanned. Each supported span type then
 * adds a style, and for links also an annotation, over the same start and end offsets.
 */
fun Spanned.spannedToAnnotatedString(
    urlSpanStyle: SpanStyle,
    colorMapping: Map<Color, Color> = emptyMap()
) = AnnotatedString.Builder().apply {
    // The plain text must be appended first, because addStyle and addStringAnnotation take offsets
    // into the builder's text, and the span offsets read below stay valid only because both texts
    // are identical.
    append(this@spannedToAnnotatedString.toString())

    // Querying from 0 to the full length collects every span of each type anywhere in the text,
    // including nested and overlapping ones.
    val urls = getSpans(0, this@spannedToAnnotatedString.length, URLSpan::class.java)
    val styles = getSpans(0, this@spannedToAnnotatedString.length, StyleSpan::class.java)
    val foregroundColors = getSpans(0, this@spannedToAnnotatedString.length, ForegroundColorSpan::class.java)
    val underlines = getSpans(0, this@spannedToAnnotatedString.length, UnderlineSpan::class.java)
    val strikethroughs = getSpans(0, this@spannedToAnnotatedString.length, StrikethroughSpan::class.java)

    // Apply URL styles and annotations
    urls.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        // The link gets both the visual urlSpanStyle and the annotation below over the same range.
        addStyle(
            urlSpanStyle,
            start,
            end
        )

        // The "url" tag is exactly what HtmlText searches for on tap and for accessibility; a
        // different tag would leave the link styled but not clickable.
        addStringAnnotation(
            tag = "url",
            annotation = span.url,
            start = start,
            end = end
        )
    }

    // Apply foreground colors (from <font color="...">)
    foregroundColors.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The span's ARGB int becomes a Compose Color, and colorMapping is looked up by exact
        // equality; a key of one shade of red replaces only spans of that exact value, and
        // unmatched colors pass through unchanged.
        val rawColor = Color(span.foregroundColor)
        val mappedColor = colorMapping[rawColor] ?: rawColor
        // Color styles are added after the link styles, over whatever ranges the font tags
        // covered.
        addStyle(
            SpanStyle(color = mappedColor),
            start,
            end
        )
    }

    styles.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        // Only bold, italic and bold-italic values produce a style; a StyleSpan with any other
        // value, such as Typeface.NORMAL, matches no branch and adds nothing.
        when (span.style) {
            Typeface.BOLD -> {
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start,
                    end
                )
            }

            Typeface.ITALIC -> {
                addStyle(
                    SpanStyle(
                        fontStyle = FontStyle.Italic,
                    ),
                    start,
                    end
                )
            }

            // A single span carrying both flags gets weight and slant together in one SpanStyle.
            Typeface.BOLD_ITALIC -> {
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic,
                    ),
                    start,
                    end
                )
            }
        }
    }

    // Each underline span sets only textDecoration, over its own range.
    underlines.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        addStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline,
            ),
            start,
            end
        )
    }

    // Strikethrough is added last, as a separate style that sets only textDecoration to
    // LineThrough.
    strikethroughs.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        addStyle(
            SpanStyle(
                textDecoration = TextDecoration.LineThrough,
            ),
            start,
            end
        )
    }
}.toAnnotatedString()
