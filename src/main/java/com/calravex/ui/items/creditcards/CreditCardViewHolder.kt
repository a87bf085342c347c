/*
 * Binds a CreditCardItem into the CreditCardInfoView inflated from item_credit_card_info. It turns
 * the holder's optional click handlers into lambdas that close over the bound item. Any handler
 * may be null, and then the matching tap does nothing. Tooltip taps go through the single
 * onTooltipClick with a fixed TooltipInfo key, while the other taps forward the item itself, and
 * apply-now also forwards the offer and click properties.
 */
package com.calravex.ui.items.creditcards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemViewHolder
import callbacks.TriFunction
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.views.CreditCardInfoView

class CreditCardViewHolder(
    parent: ViewGroup,
    private val onReviewsClick: ((CreditCardItem) -> Unit)?,
    private val onApprovalOddsClick: ((CreditCardItem) -> Unit)?,
    private val onPrefillTooltipClick: ((CreditCardItem) -> Unit)?,
    private val onRatesAndsFeesClick: ((CreditCardItem) -> Unit)?,
    private val onJaldelinButtonClick: ((CreditCardItem) -> Unit)?,
    private val onApplyNowButtonClick: TriFunction<CreditCardItem, OfferTrackingEvent.OfferProperties, ClickProperties?, Unit>?,
    private val onLearnMoreButtonClick: ((CreditCardItem) -> Unit)?,
    private val onTooltipClick: ((TooltipInfo) -> Unit)?,
    private val onCreditCardTooltipClick: ((CreditCardDetailRow, CreditCardItem) -> Unit)?,
    private val onPreApprovedToolTipClick: ((CreditCardItem) -> Unit)?,
    private val smallWidthCard: Boolean = false,
) : BaseItemViewHolder<CreditCardItem>(parent, R.layout.item_credit_card_info) {

    override fun onBind(data: CreditCardItem, position: Int) {
        val creditCardInfoView: CreditCardInfoView = itemView.findViewById(R.id.creditCardInfo)
        // Arguments are positional, so their order must match setInfo's parameter list; swapping
        // two lambdas of the same shape would still compile but fire the wrong handler. Each
        // lambda captures this bind's data, so a recycled holder reports the item it currently
        // shows.
        creditCardInfoView.setInfo(data, { onTooltipClick?.invoke(TooltipInfo.CC_REVIEWS) }, { onReviewsClick?.invoke(data) },
            { onTooltipClick?.invoke(TooltipInfo.CC_APPROVAL_ODDS) }, { onApprovalOddsClick?.invoke(data) },
            { row -> onCreditCardTooltipClick?.invoke(row, data) },
            { onRatesAndsFeesClick?.invoke(data) }, { onTooltipClick?.invoke(TooltipInfo.CC_CARDS_CONSIDERED) },
            { onJaldelinButtonClick?.invoke(data) }, { onTooltipClick?.invoke(TooltipInfo.CC_JALDELIN) },
            { offerProperties: OfferTrackingEvent.OfferProperties, clickProperties: ClickProperties? ->
                onApplyNowButtonClick?.invoke(data, offerProperties, clickProperties)
            },
            { onPrefillTooltipClick?.invoke(data) },
            { onLearnMoreButtonClick?.invoke(data) },
            { onPreApprovedToolTipClick?.invoke(data) },
            { onTooltipClick?.invoke(TooltipInfo.CC_ACCESS_LIMIT) },
            smallWidthCard
        )
        // Layout params are replaced on every bind: with smallWidthCard the card takes the fixed
        // horizontal_credit_card_width dimension in pixels, otherwise it matches the parent width;
        // height always wraps content.
        itemView.layoutParams = RecyclerView.LayoutParams(
            if (smallWidthCard) context.resources.getDimensionPixelSize(R.dimen.horizontal_credit_card_width) else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
