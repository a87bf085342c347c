/*
 * Builds the business offer filters once, on first attach, and reports filter taps to analytics
 * and the view. The credit-card entry stays only when the repository's credit-card filters include
 * BUSINESS; otherwise that slot holds null, so the list always has two slots. trackFilterSelected
 * depends on filters having been set by onAttachFirst.
 */
package com.calravex.ui.credit.offers.business

import javax.inject.Inject

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import repository.CreditCardsRepository
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2

/**
 * presenter for business container
 */
class BusinessContainerPresenter @Inject constructor(
        private val analyticsComposer: AnalyticsComposer,
        private val creditCardsRepository: CreditCardsRepository) : BasePresenter<BusinessCardFilterView>() {

    /**
     * Stays null until the execute block in onAttachFirst runs, and its first slot may be null.
     */
    var filters: List<BusinessCardFilter?>? = null
        private set

    override fun onAttachFirst(view: BusinessCardFilterView) {
        super.onAttachFirst(view)

        execute { viewHolder: BusinessCardFilterView, _ ->
            filters = listOf(
                    if (creditCardsRepository.getCreditCardFilters().getOrNull().orEmpty().contains(CreditCardFilter.BUSINESS))
                        BusinessCardFilter.CREDIT_CARDS else null,
            BusinessCardFilter.BUSINESS_LOANS
            )

            viewHolder.showFilters(filters!!)
        }
    }

    /**
     * track user's business filter selection
     */
    fun trackFilterSelected(filter: BusinessCardFilter) {
        // If filters is still null, the !! throws and the empty catch skips both tracking and the
        // view callback.
        try {
            // Gives a 1-based position: BUSINESS_LOANS sits at index 1 even when the credit-card
            // slot is null, giving position 2.
            val index = filters!!.indexOf(filter) + 1
            analyticsComposer.track(
                    ClickEvent2(
                            when (filter) {
                                BusinessCardFilter.CREDIT_CARDS -> "Business Offers"
                                BusinessCardFilter.BUSINESS_LOANS -> "Business Loan"
                            },
                            "Offers - Business",
                            mapOf("Module Name" to filter.analyticsTag,
                                    "Module Position" to index.toString()),
                        when (filter) {
                                BusinessCardFilter.CREDIT_CARDS -> "Credit Card"
                                BusinessCardFilter.BUSINESS_LOANS -> "Business Loan"
                            }
                    )
            )

            // Runs after the analytics call, so an exception thrown while tracking also skips this
            // callback.
            executeIf { viewHolder: BusinessCardFilterView -> viewHolder.onFilterSelected(filter, index) }
        } catch (e: Exception) {
        }
    }
}
