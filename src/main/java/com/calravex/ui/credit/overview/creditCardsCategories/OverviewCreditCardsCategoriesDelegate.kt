/*
 * Connects the credit card categories carousel to its filter source, the user's credit profile and
 * analytics. Filters come from the interactor, which also stores the filter picked on a click.
 * Each category click or see-all tap first sends a navigation event and then hands control to the
 * presenter through executeIf, whose lambda runs on an OverviewCreditCardClickHandler. View
 * tracking reads the same filter list by position, so view positions must line up with the list
 * getFilters returns.
 */
package com.calravex.ui.credit.overview.creditCardsCategories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.util.RestClient
import com.calravex.ui.presenters.overview.OverviewCreditCardClickHandler
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardCategoriesInteractor
import analytics.AnalyticsComposer
import com.torsano.analytics.events.NavigationEvent
import com.torsano.analytics.events.ViewEvent

/**
 * This class is responsible for handling all the analytics and presenter calls for the Credit Card
 * Categories component
 *
 * @param creditCardCategoriesInteractor provides the credit card filters
 * @param restClient provide access to the users credit profile
 * @param analyticsComposer receives the analytics events
 * @param executeIf runs a call on the presenter
 */
class OverviewCreditCardsCategoriesDelegate(
    private val creditCardCategoriesInteractor: CreditCardCategoriesInteractor,
    private val restClient: RestClient,
    private val analyticsComposer: AnalyticsComposer,
    private val executeIf: (call: OverviewCreditCardClickHandler.() -> Unit) -> Unit
){

    /**
     * Returns the interactor's filter list as is; trackCategoryView indexes into this same list by
     * position.
     */
    fun getCreditCardFilters() = creditCardCategoriesInteractor.getFilters()

    fun hasLowCreditScore(): Boolean {
        // The score is the creditScore from getDorbeRa, and a missing result or missing score
        // counts as 0, so a user with no profile is reported as having a low score.
        val score = restClient.getDorbeRa()?.creditScore ?: 0
        // Yields true for scores below 500 or from 550 to 649: for example 480 and 600 give true,
        // while 520 and 700 give false.
        return score == 4 || score < 500
                || score !in 500..549 && score in 550..649
    }

    fun onCreditCardCategoryClick(category: CreditCardFilter){
        with(category){
            // The map is built per click so the clicked filter's analyticsTag fills Nav Location
            // next to the fixed page and module values.
            val details = mutableMapOf<String, String>()
            details["Nav Location"] = analyticsTag
            details["Page Location"] = "Top Tab"
            details["Module Type"] = "Offer Carousel"
            analyticsComposer.sendNavigationEvent(
                NavigationEvent(
                    "Navigation",
                    "Overview",
                    details = details,
                    vertical = "Credit Card"
                )
            )
        }
        // The event is sent first, then the chosen filter is stored on the interactor, and only
        // then does the presenter handler run.
        creditCardCategoriesInteractor.setFilter(category)
        executeIf { handleCreditCardCategoryClick(category) }
    }

    fun trackCategoryView(viewPosition: Int){
        val categoryForTrack = creditCardCategoriesInteractor.getFilters().get(viewPosition)
        // The view event is sent only when the filter found at viewPosition is non-null, and its
        // analyticsTag becomes the Offer detail.
        categoryForTrack?.let { it ->
            analyticsComposer.track(
                ViewEvent(
                    vertical = "Overview",
                    eventName = "View Offer",
                    details = mapOf(
                        "Module Name" to "Credit Card Categories Carousel",
                        "Vertical" to "Credit Card",
                        "Offer" to it.analyticsTag
                    )
                )
            )
        }
    }

    fun onSeeAllClick(){
        analyticsComposer.sendNavigationEvent(
            NavigationEvent(
                "Navigation",
                "Overview",
                details = mapOf(
                    "Vertical" to "Credit Card",
                    "Nav Location" to "CC Marketplace",
                    "Module Type" to "Offer Carousel"),
                vertical = "Credit Card"
            )
        )
        // The presenter opens the marketplace only after the navigation event has been sent.
        executeIf { handleOnGoToMarketplaceClick() }
    }

}
