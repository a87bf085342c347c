/*
 * Shows the program terms description with one clickable term in a list row. The term text and its
 * span are fixed when the holder is built, so the bound item's contents are not read and every
 * bind shows the same text.
 */
package com.calravex.ui.cash.enrollment.banner

import adapter.BaseItemViewHolder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import com.calravex.R
import app.binding.TitleDescriptionBinding

class TermsViewHolder(
    private val parentView: ViewGroup,
    private val clickableString: String,
    private val clickableSpan: ClickableSpan,
) : BaseItemViewHolder<BannerItem.BaseItem>(
    parentView = parentView,
    layoutId = R.layout.list_item_title_description
) {

    /**
     * Bound to itemView on first use, so binding happens on the first onBind rather than at
     * construction.
     */
    private val binding: TitleDescriptionBinding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): TitleDescriptionBinding {
        return TitleDescriptionBinding.bind(itemView)
    }

    override fun onBind(data: BannerItem.BaseItem, position: Int) {
        // The description comes from a string resource, while the term and its link come from the
        // constructor.
        binding.titleText.run {
            setTermsAndConditionsText(
                context = context,
                value = context.getString(R.string.full_program_terms_description_text),
                term = clickableString,
                link = clickableSpan
            )
            // Without LinkMovementMethod, the ClickableSpan would not receive taps on the term.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
