/*
 * Binds a get-help item into the shared get-help layout in one of two modes. With a URL, the title
 * and body are hidden and the web view loads that URL with the injected preferences. Otherwise the
 * web view is hidden, and the body shows the content converted with list spacing in pixels. One
 * phrase may be recoloured in the link colour, and the body's links are made tappable.
 */
package com.calravex.ui.items.gethelp

import adapter.BaseItemViewHolder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.WebContentBinding
import com.calravex.R
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.ui.views.HybridWebView
import com.calravex.util.dpToPx
import com.calravex.util.extensions.addColoredText
import com.calravex.util.extensions.removeLinksUnderline
import com.calravex.util.extensions.toHtmlListTagHandler

class DefaultGetHelpViewHolder(
    parent: ViewGroup,
    private val credentialsDataStore: UserPreferences,
) : BaseItemViewHolder<DefaultGetHelpItem>(parent, R.layout.view_get_help_default_module) {

    private val binding by lazy { WebContentBinding.bind(itemView) }

    override fun onBind(data: DefaultGetHelpItem, position: Int) {
        // A URL replaces the text content with the embedded web view
        data.url?.let { url ->
            binding.title.visibility = View.GONE
            binding.body.visibility = View.GONE
            binding.webView.credentialsDataStore = credentialsDataStore
            binding.webView.loadContent(url, false, false)
            binding.webView.visibility = View.VISIBLE
            // Returning here skips the text path, so the hidden title and body keep whatever text
            // an earlier bind left in them.
            return
        }

        // All three visibilities are reset because a recycled holder may arrive with the web view
        // shown from a URL item.
        binding.webView.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        binding.body.visibility = View.VISIBLE
        binding.title.text = data.title

        val html = data.content.toHtmlListTagHandler(
            dpToPx(context, BULLET_RADIUS),
            dpToPx(context, DEFAULT_SPACE),
            ContextCompat.getColor(context, R.color.default_black_text),
            dpToPx(context, DEFAULT_SPACE),
        )

        // Stays the plain converted content when boldedText is null.
        var htmlSpanned = html

        data.boldedText?.let { boldText ->
            val linkColor = ContextCompat.getColor(
                context,
                R.color.text_link_default
            )

            htmlSpanned = html.addColoredText(
                boldText,
                linkColor
            )
        }

        binding.body.text = SpannedString.valueOf(htmlSpanned)
        binding.body.removeLinksUnderline()
        // Without this movement method, link spans in the body would not react to taps.
        binding.body.movementMethod = LinkMovementMethod.getInstance()
    }
}
