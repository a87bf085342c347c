/*
 * Binds an AutoLoanRefinanceItem to the item_auto_loan_refinance card and routes each tap to a
 * lambda supplied by the caller. onBind fills the title and an HTML description whose link text
 * sends a tooltip string to onTooltipClick. getTooltip builds that string from the item's APR,
 * payment and term. The card, its see-more text and its CTA button each pass the bound item to
 * their lambda. Listeners are replaced on every bind, so a recycled holder never reports a stale
 * item.
 */
package com.calravex.ui.items.loanoffer

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.calravex.R
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import com.calravex.util.toHtml
import app.binding.CardCtaBinding
import adapter.BaseItemViewHolder

class AutoLoanRefinanceViewHolder(
    parent: ViewGroup,
    private val onCardClick: (AutoLoanRefinanceItem) -> Unit,
    private val onApplyClick: (AutoLoanRefinanceItem) -> Unit,
    private val onSeeMoreClick: (AutoLoanRefinanceItem) -> Unit,
    private val onTooltipClick: (AutoLoanRefinanceItem, String) -> Unit
) : BaseItemViewHolder<AutoLoanRefinanceItem>(parent, R.layout.item_auto_loan_refinance) {
    /**
     * CardCtaBinding.bind attaches to the existing itemView on each bind, so no views are inflated
     * here.
     */
    override fun onBind(data: AutoLoanRefinanceItem, position: Int) = with(CardCtaBinding.bind(itemView)) {
        titleText.text = context.getString(R.string.overview_redesign_offers_auto_loan_refinance_title)
        descriptionText.text = context.getString(
            R.string.overview_redesign_offers_auto_loan_refinance_details_body,
            data.savings.toDollarDecimalFormat(),
            data.currentLoanName
        ).toHtml().addClickableText(
            context.getString(R.string.overview_redesign_offers_auto_loan_refinance_details_link),
            context.getColor(R.color.text_link_default)
        ) { onTooltipClick(data, getTooltip(data.apr, data.monthlyPaymentAmount, data.term)) }
        // Without LinkMovementMethod, the clickable span added above would not receive taps.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        seeMoreText.setOnClickListener { onSeeMoreClick(data) }
        ctaButton.setOnClickListener { onApplyClick(data) }
        root.setOnClickListener { onCardClick(data) }
    }

    /**
     * Arguments go to the string resource in the order term, percentage APR, dollar payment, and
     * its placeholders must match that order.
     */
    private fun getTooltip(
        apr: Double,
        monthlyPayment: Double,
        term: Int
    ): String = context.getString(R.string.overview_redesign_offers_auto_loan_refinance_details_how_is_it_calculated_tooltip,
        term,
        apr.toPercentage(),
        monthlyPayment.toDollarFormat())
}
