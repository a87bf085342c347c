package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2
import analytics.AnalyticsComposer
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.util.extensions.toHtmlBulletList

/**
 * Handles taps on legacy credit card items. View work is routed through the
 * injected view-controller callbacks.
 */
class LegacyCreditCardDelegate(
    private val analyticsComposer: AnalyticsComposer,
    private val getTooltip: ((TooltipView) -> Unit) -> Unit,
    private val getLegacyCCViewController: ((CreditCardView) -> Unit) -> Unit,
    private val getDisplayLinkViewController: ((WelvoNexSegmentSixBannerView) -> Unit) -> Unit,
    private val getSeeMore: (((SeeMoreView) -> Unit) -> Unit)?
) {
    /**
     * See-more tapped: open the see-more view.
     */
    fun onSeeMoreTapped() {
        // getSeeMore is nullable, and when it is null the tap does nothing.
        this.getSeeMore?.invoke(seeMoreTappedAction)
    }

    /**
     * Approval-odds tapped: open the approval odds.
     */
    fun onApprovalOddsTapped() {
        this.getLegacyCCViewController(approvalOddsTappedAction)
    }

    /**
     * Rating view tapped: open the rating view for the card.
     */
    fun onRatingViewTapped(creditCard: CreditCard, pagePosition: String) {
        this.getLegacyCCViewController(ratingViewAction(creditCard, pagePosition))
    }

    /**
     * Credit card tooltip tapped: track analytics and show the tooltip text
     * as an HTML bullet list.
     */
    fun onCcTooltipClick(
        creditCardDetailInfo: CreditCardDetailInfo,
        creditCard: CreditCard,
        moduleName: String,
        moduleHeading: String?,
        pageName: String
    ) {
        // Without tooltip text for this card, neither the analytics event nor the view update
        // happens.
        val tooltip = creditCardDetailInfo.getTooltipText?.invoke(creditCard) ?: return
        // Same event shape as the default tooltip delegate. A null moduleHeading is sent as an
        // empty string.
        analyticsComposer.track(
            ClickEvent2(
                "Tooltip",
                pageName,
                mapOf(
                    "Tooltip" to creditCardDetailInfo.analyticsTooltipType,
                    "Module Name" to moduleName,
                    "Module Heading" to (moduleHeading ?: ""),
                ),
                "Not Applicable"
            )
        )

        // '|' is passed as the separator between bullet items in the tooltip text.
        this.getTooltip { viewController -> viewController.setTooltipHtml(tooltip.toHtmlBulletList('|')) }
    }

    /**
     * Rates & fees tapped: open the terms page.
     */
    fun onClickSeeRatesFees(tcUrl: String?, title: String?) {
        // tcUrl and title are passed through unchanged, and either may be null.
        this.getDisplayLinkViewController(ratesFeesAction(tcUrl, title))
    }
}
