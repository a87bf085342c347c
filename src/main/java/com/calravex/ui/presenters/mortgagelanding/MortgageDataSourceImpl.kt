/*
 * Answers the presenter's tab questions from the HTTP client's loan data and the score
 * controller's refreshCount, and relays tab selection to the view. The presenter installs a
 * listener through setListener. selectTab then hands that listener a lambda that shows the tab's
 * filter on the view the listener supplies, so nothing is shown while no listener is set.
 */
package com.calravex.ui.presenters.mortgagelanding

import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.util.toHomeLoansFilter
import javax.inject.Inject

class MortgageDataSourceImpl @Inject constructor(
    private val httpClient: HTTPRestClient,
    private val creditScoreDataSource: ScoreRefreshController
) : MortgageLandingTabController {

    override fun isEnabled(): Boolean {
        val homeEquityLoansAvailable = httpClient.homeEquityLoans
        return (homeEquityLoansAvailable?.totalCount ?: 0) > 0
    }

    override fun isVisible(): Boolean {
        // A null refreshCount counts as 0, so this returns true in that case.
        return (creditScoreDataSource.refreshCount ?: 0) < 580
    }

    var callback: (((MortgageLandingView) -> Unit) -> Unit)? = null
        private set

    override fun setListener(listener: (((MortgageLandingView) -> Unit) -> Unit)?) {
        callback = listener
    }

    override fun isHomeLoanAvailable(): Boolean {
        // Any null link in the chain gives 0, so a missing account list reads as no home loan.
        val size = httpClient.dorbeRa?.debtAnalysis?.homeLoanDebt?.accountsList?.size ?: 0
        return size > 0
    }

    override fun selectTab(tab: MortgageTab) {
        callback?.invoke { view -> applyFilter(tab, view) }
    }

    private fun applyFilter(tab: MortgageTab, view: MortgageLandingView) {
        view.showFilter(tab.toHomeLoansFilter())
    }
}
