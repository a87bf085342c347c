/*
 * Shows identity-theft terms in the get-help layout, with one phrase of the body made into a link.
 * On bind the title is set, then the content is converted to HTML. The item's downloadPdfLinkText
 * is made clickable in the link colour and calls the onDownloadPdfClick callback supplied by the
 * caller. LinkMovementMethod is set last so the clickable span receives taps.
 */
package com.calravex.ui.items.gethelp

import adapter.BaseItemViewHolder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.binding.WebContentBinding
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.removeLinksUnderline
import com.calravex.util.toHtml

class GetHelpIdentityTheftTermsConditionsViewHolder(
    parent: ViewGroup,
    val onDownloadPdfClick: () -> Unit,
) : BaseItemViewHolder<GetHelpIdentityTheftTermsConditionsItem>(
    parent,
    R.layout.view_get_help_default_module
) {

    private val binding by lazy { WebContentBinding.bind(itemView) }

    override fun onBind(data: GetHelpIdentityTheftTermsConditionsItem, position: Int) {
        binding.title.text = data.title
        addDownloadPdfLink(data)
        binding.body.removeLinksUnderline()
        binding.body.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addDownloadPdfLink(data: GetHelpIdentityTheftTermsConditionsItem) {
        val dowloadPdfLinkText = data.downloadPdfLinkText

        binding.body.text = data.content
            .toHtml()
            .addClickableText(
                dowloadPdfLinkText,
                context.getColor(R.color.text_link_default)
            ) {
                onDownloadPdfClick.invoke()
            }
    }
}
