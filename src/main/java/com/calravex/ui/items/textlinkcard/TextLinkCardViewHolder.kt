/*
 * Shows a text-and-link model in a card row's body text. When link text is present, it builds
 * clickable text through addClickableText in the default link color, and a tap passes the link
 * string to onLinkClick. Otherwise the plain text is shown.
 */
package com.calravex.ui.items.textlinkcard

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.binding.CardBodyTextBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.extensions.addClickableText

class TextLinkCardViewHolder(
    parent: ViewGroup,
    private val onLinkClick: (String) -> Unit
) : BaseItemViewHolder<TextLinkCardItem>(parent, R.layout.item_text_link_card) {

    override fun onBind(data: TextLinkCardItem, position: Int) {
        val binding = CardBodyTextBinding.bind(itemView)

        val link = data.linkText
        // Null, empty or blank link text takes the plain-text branch, which sets no movement
        // method.
        if (!link.isNullOrBlank()) {
            binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
            val spanned = data.text.addClickableText(
                linkText = link,
                color = context.getColor(R.color.text_link_default),
                // addClickableText passes this flag on as the span's underline
                appendSpace = true
            ) {
                onLinkClick(link)
            }
            binding.bodyText.text = spanned
        } else {
            binding.bodyText.text = data.text
        }
    }
}
