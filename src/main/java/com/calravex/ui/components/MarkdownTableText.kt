/*
 * Renders a markdown string, tables included, into a classic TextView hosted in Compose, and
 * reports link taps back to the caller. The composable builds one Markwon instance with the table
 * plugin and a custom link resolver. AndroidView creates the themed TextView once through
 * createMarkdownTextView, and its update step pushes the current markdown into that view through
 * renderMarkdown. When a link is tapped, the resolver pairs the URL with the text selected for it
 * before calling the callback.
 */
package com.calravex.ui.components

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.calravex.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.ext.tables.TablePlugin

@Composable
fun MarkdownTableText(
    markdown: String,
    modifier: Modifier = Modifier,
    linkClick: ((url: String, text: String) -> Unit)? = null,
    @StyleRes texStyle: Int = R.style.ScLatoRg14,
    @ColorRes textColor: Int = R.color.black
) {
    val context = LocalContext.current
    val currentLinkClick by rememberUpdatedState(linkClick)

    // Built once with no keys, so the context captured here stays that of the first
    // composition, even if the caller passes a new one later; link taps use the latest linkClick.
    val markwon = remember {
        Markwon
            .builder(context)
            .usePlugin(TablePlugin.create(context))
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // Reports the clicked link together with the text selected for it
                    builder.linkResolver { view: View, url: String ->
                        val tv = view as TextView
                        val text = tv.text as? Spanned
                        val start = tv.selectionStart
                        val end = tv.selectionEnd

                        // Selection indices are -1 when nothing is selected, and the range check
                        // also rejects empty or reversed ranges, so start 5 and end 5 fall back to
                        // the url.
                        val clickedText =
                            if (text != null && start >= 0 && end <= text.length && start < end) {
                                text.subSequence(start, end).toString()
                            } else {
                                url // fallback
                            }

                        currentLinkClick?.invoke(url, clickedText)
                    }
                }
            })

            .build()
    }
    // Style and text colour are applied only in factory, so changing texStyle or textColor later
    // does not restyle the existing view, while update re-renders the markdown on later
    // recompositions.
    AndroidView(
        factory = { ctx -> createMarkdownTextView(texStyle, textColor, ctx) },
        modifier = modifier,
        update = { tv -> renderMarkdown(markwon, markdown, tv) }
    )
}

private fun createMarkdownTextView(
    @StyleRes textStyleRes: Int,
    @ColorRes textColorRes: Int,
    context: android.content.Context
): TextView {
    // The style resource becomes the theme of the wrapper context, so the TextView resolves its
    // text attributes from that style.
    val themedContext = ContextThemeWrapper(
        context, textStyleRes
    )
    return TextView(themedContext).apply {
        // Without this movement method, link spans would not react to taps and the resolver would
        // never run.
        movementMethod = LinkMovementMethod.getInstance()
        // Links always use R.color.primary, whatever textColor the caller passes.
        setLinkTextColor(themedContext.getColor(R.color.primary))
        setTextColor(themedContext.getColor(textColorRes))
    }
}

private fun renderMarkdown(
    markwon: Markwon, markdown: String, textView: TextView
) {
    // Markwon parses the string and replaces the view's text with the resulting spans.
    markwon.setMarkdown(textView, markdown)
}
