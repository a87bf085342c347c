/*
 * Builds the pre-approved credit card item for the overview and handles its navigation taps.
 * Constructing the delegate activates the overview placement experiment once. The item receives
 * the pre-approved cards fetched at build time, along with callbacks that route back into this
 * delegate. Each tap sends a ClickEvent2 and then calls the presenter through executeIf.
 */
package com.calravex.ui.credit.overview.creditcardssesameconnect

import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.RestClient
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.presenters.overview.OverviewCreditCardClickHandler
import com.calravex.util.DefaultCCAdapterCallback
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.ui.items.creditcardssesameconnect.CreditPreApprovedAoopItem

/**
 * This class is responsible for handling all the analytics and presenter calls for the Credit Card
 * Sesame Connect component
 *
 * @param experimentManager manages experiments
 * @param restClient provides access to the users pre-approved cards
 * @param analyticsComposer receives the analytics events
 * @param executeIf runs a call on the presenter
 */
class OverviewCreditCardsSesameConnectDelegate (
    private val experimentManager: ExperimentManager,
    private val restClient: RestClient,
    private val analyticsComposer: AnalyticsComposer,
    private val executeIf: (call: OverviewCreditCardClickHandler.() -> Unit) -> Unit
){

    /**
     * Runs once per delegate instance, before any item can be built.
     */
    init {
       experimentManager.activate(Experiment.SESAME_CONNECT_OVERVIEW_PLACEMENT)
    }

    fun createPreApprovedItem(
        eventPage: String,
        moduleIndex: Int,
        nextOfferPosition: Int,
        title: String,
        subtitle: String,
        callback: DefaultCCAdapterCallback,
        onCreditCardTooltipClick: (info: CreditCardDetailInfo, creditCard: CreditCard) -> Unit,
        onTooltipClick: (info: TooltipInfo) -> Unit,
        ): CreditPreApprovedAoopItem {
        // The card list is read from restClient when the item is built, so later changes reach the
        // item only if it is rebuilt; a null tooltip info coming from the item is dropped instead
        // of reaching onTooltipClick.
        return CreditPreApprovedAoopItem(
            eventPage = eventPage,
            moduleIndex = moduleIndex,
            title = title,
            subtitle = subtitle,
            creditCardList = getPreApprovedCards(),
            nextOfferPosition = nextOfferPosition,
            callback = callback,
            onCreditCardTooltipClick = onCreditCardTooltipClick,
            onTooltipClick = { info -> info?.let(onTooltipClick) },
            navigateToPreApprovedCards = { navigateToPreApprovedCards() },
            navigateToMarketPlace = { navigateToMarketPlace() }
        )
    }

    /**
     * A null result from the client becomes an empty list, so callers and the built item never
     * receive null.
     */
    fun getPreApprovedCards(): List<CreditCard> = restClient.getPreApprovedCards().orEmpty()

    /**
     * Reached from the item's marketplace link; it sends a Navigation click event before the
     * presenter opens the marketplace.
     */
    fun navigateToMarketPlace() {
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                "Overview",
                mapOf("Nav Location" to "CC Marketplace", "Module Type" to "PreApproved Ad"),
                "Credit Card"
            )
        )
        executeIf { handleOnGoToMarketplaceClick() }
    }

    /**
     * Uses the same Nav Location and Module Type as the marketplace tap and differs only in the
     * event's first argument; the presenter's see-more handler runs after tracking.
     */
    fun navigateToPreApprovedCards() {
        analyticsComposer.track(
            ClickEvent2(
                "See more Pre-Approved credit cards",
                "Overview",
                mapOf("Nav Location" to "CC Marketplace", "Module Type" to "PreApproved Ad"),
                "Credit Card",
            )
        )
        executeIf { handleOnSeeMoreClicked() }
    }
}
