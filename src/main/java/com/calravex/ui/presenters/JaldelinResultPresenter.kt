/*
 * Shows the personal loan result on first attach, or only an error when the REST client's
 * jaldelinElegantFallback flag is set. It also decides whether regional aggregator data is
 * fetched. onAttachFirst reads the response, best loan and first name from the repository in one
 * pass, and resolveOffer combines both offer lists with isFeatureEnabled.
 */
package com.calravex.ui.presenters

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.DataAbstraction
import com.calravex.creditbase.data.PersonalLoanRepository
import com.calravex.creditbase.data.RegionalAggregatorsProvider
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class JaldelinResultPresenter @Inject constructor(
    private val plJaldelinResultInteractor: PersonalLoanRepository,
    private val restClient: HTTPRestClient,
    private val plRegionalAggregatorFeatureDelegate: RegionalAggregatorsProvider
) : BasePresenter<PersonalLoanJaldelinView>() {

    override fun onAttachFirst(view: PersonalLoanJaldelinView) {
        super.onAttachFirst(view)


        // When the flag is set, only the error is shown and the repository is never read.
        if (restClient.jaldelinElegantFallback) {
            view.showJaldelinError()
        } else {
            view.showJaldelinResult(
                plJaldelinResultInteractor.getJaldelinResponse(),
                plJaldelinResultInteractor.bestPersonalLoan,
                plJaldelinResultInteractor.currentUserFirstName
            )
        }
    }

    // Aggregators are requested when there are offers or when the feature check passes
    fun resolveOffer(offers: List<*>?, equifaxOffers: List<*>?): DataAbstraction? {
        // Example: offers null and equifaxOffers empty make the negated part false, so the result
        // rests on isFeatureEnabled. One item in either list makes it true whatever the feature
        // check returns.
        val shouldShow =
            !(
                    (offers == null || (offers.isEmpty())) &&
                            (equifaxOffers == null || equifaxOffers.isEmpty())
                    ) || isFeatureEnabled()

        return if (shouldShow) plRegionalAggregatorFeatureDelegate.getRegionalAggregators() else null
    }

    fun isFeatureEnabled(): Boolean = plRegionalAggregatorFeatureDelegate.isRegionalAggregatorsDisabled()
}
