package com.calravex.ui.components

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.util.extensions.setHtmlWithClickableSpans
import com.calravex.util.extensions.toHtmlListTagHandler
import kotlin.math.roundToInt

/**
 * A Compose composable that displays text styled with HTML and supports clickable links.
 * It uses an AndroidView under the hood to leverage the robust HTML parsing of the legacy system.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param html The HTML string to be displayed.
 * @param listHtml HTML string for list to be displayed
 * @param style The text style to apply (font, color, size, etc.).
 * @param color The color to apply to the text. If `null`, the color from `style` is used.
 * @param onLinkClick A callback that is invoked when a clickable link is tapped. It provides the href of the link.
 */
@Composable
fun LegacyText(
    modifier: Modifier = Modifier,
    html: String? = null,
    listHtml: String? = null,
    style: TextStyle = AppTypography.bodyLarge,
    color: Color? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Get the FontFamily.Resolver from the current composition
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    // Remember the resolved Android Typeface
    val resolvedTypeface = remember(
        fontFamilyResolver,
        style.fontFamily,
        style.fontWeight,
        style.fontStyle,
        style.fontSynthesis,
    ) {
        // Map the Compose font properties to resolver parameters
        val compositionFallbackFont = Typeface.DEFAULT
        // Null weight, style and synthesis fall back to Normal, Normal and All. If the resolved
        // value is not a Typeface, Typeface.DEFAULT is used.
        fontFamilyResolver.resolve(
            fontFamily = style.fontFamily,
            fontWeight = style.fontWeight ?: FontWeight.Normal,
            fontStyle = style.fontStyle ?: FontStyle.Normal,
            fontSynthesis = style.fontSynthesis ?: FontSynthesis.All,
        ).value as? Typeface ?: compositionFallbackFont
    }

    // AndroidView is the key to mimic the exact behavior of the legacy TextView
    AndroidView(
        modifier = modifier,
        factory = { context: Context ->
            TextView(context).apply {
                // Without LinkMovementMethod, link spans never receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setLinksClickable(true)
                setLinkTextColor(context.getColor(R.color.text_link_default))
            }
        },
        update = { textView ->
            textView.apply {
                // These properties are applied on every update, together with the text.
                setTextColor((color ?: style.color).toArgb())
                // Set typeface resolved from the text style
                typeface = resolvedTypeface
                // Set size in pixels to match the legacy system exactly
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    with(density) { style.fontSize.toPx() },
                )
                when (style.textDecoration) {
                    TextDecoration.Underline -> {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    TextDecoration.LineThrough -> {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    else -> {
                        // Any other decoration clears both underline and strike-through, so a
                        // reused paint keeps no stale flag.
                        paintFlags = paintFlags and
                            (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
                    }
                }

                // Reset line spacing when unspecified, else set the line height in pixels
                if (style.lineHeight.isUnspecified) {
                    // Restores default spacing: no extra pixels and a multiplier of 1.
                    setLineSpacing(0f, 1f)
                } else {
                    val fontLineHeight = with(density) { style.lineHeight.toPx() }
                    // At density 2 and font scale 1, a 20.sp line height becomes 40 px.
                    setLineHeight(fontLineHeight.roundToInt())
                }
            }
            if (listHtml != null) {
                // toInt truncates. At density 1.5, 2.5dp is 3.75 px and becomes 3.
                val paddingPx = with(density) { 2.5f.dp.toPx() }.toInt()
                val indentPx = with(density) { 16.dp.toPx() }.toInt()
                val color = (color ?: style.color).toArgb()
                val start = 0
                textView.text =
                    listHtml.toHtmlListTagHandler(
                        padding = paddingPx,
                        indentPixels = indentPx,
                        textColor = color,
                        start = start,
                    ).trim()
            } else {
                // listHtml takes precedence. When both are null, the view shows empty text.
                textView.setHtmlWithClickableSpans(
                    htmlText = html ?: "",
                    onLinkClick = {
                        onLinkClick?.invoke(it)
                    },
                )
            }
        },
    )
}
