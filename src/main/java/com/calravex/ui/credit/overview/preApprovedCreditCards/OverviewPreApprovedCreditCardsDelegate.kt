/*
 * Loads a pre-approved credit card offer for the overview screen and handles the apply,
 * rates-and-fees and tooltip clicks on it. On construction, users in the experiment variation get
 * a coroutine on the IO dispatcher that fetches cards and publishes the first raw card and one
 * display item. Until that finishes, and whenever the user is outside the variation, both
 * properties stay null. Each click handler passes a block to one of the injected controller
 * callbacks. The rates-and-fees and tooltip handlers also send a click event to analytics first.
 */
package com.calravex.ui.credit.overview.preApprovedCreditCards

import com.calravex.R
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.offers.getPreApprovedCreditCards.GetPreApprovedCreditCards
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.presenters.overview.ApplyViewController
import com.calravex.ui.presenters.overview.RatesAndFeesViewController
import com.calravex.ui.presenters.overview.TooltipViewController
import com.calravex.util.Screen
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2 as ClickEvent
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import providers.StringProvider
import com.torsano.scroll.ScrollFlagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each of the three function parameters receives a block that runs against a controller, and the
 * callback decides when and whether that block is run.
 */
class OverviewPreApprovedCreditCardsDelegate(
    coroutineScope: CoroutineScope,
    dispatchersProvider: DispatchersProvider,
    experimentManager: ExperimentManager,
    private val stringProvider: StringProvider,
    private val scrollFlagProvider: ScrollFlagProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val getPreApprovedCreditCards: GetPreApprovedCreditCards,
    private val displayDialogVc: (((TooltipViewController) -> Unit) -> Unit),
    private val displayUrlVc: (((RatesAndFeesViewController) -> Unit) -> Unit),
    private val clickApplyVc: (((ApplyViewController) -> Unit) -> Unit)
) {
    /**
     * Null until the fetch coroutine assigns it, and still null after that when the fetch fails or
     * returns no cards.
     */
    var cardItem: PreApprovedCreditCardItem? = null
        private set
    /**
     * Holds the raw card that the apply handler passes to the controller, kept beside the mapped
     * display item.
     */
    var firstCreditCard: CreditCard? = null
        private set

    init {
        // Pre-approved cards are only loaded for users in the experiment variation
        if (experimentManager.getVariation(Experiment.C1BPREAPPROVALOVERVIEW_ANDROID).variationName == ExperimentVariation.VARIATION) {
            coroutineScope.launch(dispatchersProvider.io()) {
                // A failed fetch is treated like an empty result, so firstCreditCard and cardItem
                // both end up null and nothing is thrown.
                val creditCards = getPreApprovedCreditCards.execute().getOrElse { emptyList() }
                val firstCard = creditCards.firstOrNull()
                // Assigned before cardItem is built, so for a short time firstCreditCard can be
                // set while cardItem is still null.
                firstCreditCard = firstCard
                val hasMoreCards = creditCards.size > 1
                // Every card is mapped but only the first is kept. For example, three cards give
                // one item for the first card with hasAdditionalOffers true, and one card gives false.
                cardItem = creditCards.map { card ->
                    PreApprovedCreditCardItem(
                            creditCardId = card.creditCardId,
                            title = stringProvider.getString(R.string.preapproved_credit_card_aoop_title),
                            titleToolTipContent = card.preApprovalTooltipText.orEmpty(),
                            subTitle = stringProvider.getString(R.string.preapproved_credit_card_aoop_subtitle),
                            imgUrl = card.imageLink,
                            name = card.name.orEmpty(),
                            description = card.shortDescriptionBullets.orEmpty(),
                            ratesAndFeesCta = card.tcText.orEmpty(),
                            ratesAndsFeesUrl = card.tcUrl.orEmpty(),
                            hasAdditionalOffers = hasMoreCards
                    )
                }.firstOrNull()
            }
        }
    }

    /**
     * Reads firstCreditCard, not the item argument, so the click does nothing until loading has
     * stored a card. The scroll flag and position come from the AOOP screen.
     */
    fun onPreApprovedCreditCardApplyNowButtonClick(item: PreApprovedCreditCardItem) {
        firstCreditCard?.let { selectedCreditCard ->
            clickApplyVc {
                it.applyForCreditCard(
                        selectedCreditCard, "Overview", "PreApproved Placement", "1",
                        scrollFlagProvider.getScrollFlag(Screen.AOOP), scrollFlagProvider.getScrollPosition(Screen.AOOP))
            }
        }
    }

    fun onPreApprovedCreditCardRatesAndsFeesClick(item: PreApprovedCreditCardItem) {
        // A null or blank URL returns early, so no analytics event is sent and no URL is opened.
        if (item.ratesAndsFeesUrl.isNullOrBlank()) return
        analyticsComposer.track(
                ClickEvent(
                        "Details and Rate Disclosure", "Overview",
                        LinkedHashMap<String, String>().apply { put("Module Type", "PreApproved Ad") },
                        "Not Applicable"))
        displayUrlVc { it.openUrl(item.ratesAndsFeesUrl) }
    }

    /**
     * Unlike the rates-and-fees handler, this has no guard: every click is tracked and then opens
     * the dialog with the item's tooltip text and a "got it" label.
     */
    fun onPreApprovedCreditCardTooltipClick(item: PreApprovedCreditCardItem) {
        analyticsComposer.track(
                ClickEvent(
                        "Tooltip", "Overview",
                        LinkedHashMap<String, String>().apply { put("Module Type", "PreApproved Ad") },
                        "Not Applicable"))
        displayDialogVc { it.showTooltipDialog(item.titleToolTipContent, stringProvider.getString(R.string.got_it)) }
    }
}
