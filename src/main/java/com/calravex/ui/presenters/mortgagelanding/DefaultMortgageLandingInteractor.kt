/*
 * Answers the mortgage landing screen's questions from two sources: the HTTP client's home equity
 * loans and debt analysis, and the credit score data source. Missing data counts as zero in each
 * check. Navigation goes through a callback set from outside, so navigateToTab does nothing until
 * setNavigationCallback gets a non-null callback, which then receives an action that applies the
 * tab's home-loans filter.
 */
package com.calravex.ui.presenters.mortgagelanding

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.util.toHomeLoansFilter
import creditscore.CreditScoreDataSource

class DefaultMortgageLandingInteractor(private val httpClient: HTTPRestClient, private val creditScoreDataSource: CreditScoreDataSource) : BaseFragment {

    private var navigationCallback:((((MortgageLandingView) -> Unit)) -> Unit)? = null

    override fun setNavigationCallback(callback: ((((MortgageLandingView) -> Unit)) -> Unit)?){
        this.navigationCallback = callback
    }

    override fun hasHomeEquityLoans(): Boolean {
        return (httpClient.homeEquityLoans?.totalCount ?: 0) > 0
    }

    override fun hasLowCreditScore(): Boolean {
        // A missing credit score counts as 0, so it is reported as low, because 0 < 580.
        return (creditScoreDataSource.getCreditScore() ?: 0) < 580
    }

    override fun hasHomeLoanDebt(): Boolean {
        return (httpClient.getDorbeRa()?.debtAnalysis?.homeLoanDebt?.accountsList?.size ?: 0) > 0
    }

    override fun navigateToTab(mortgageTab: MortgageTab) {
        getNavigationCallback()?.invoke { it.applyHomeLoansFilter(mortgageTab.toHomeLoansFilter()) }
    }

    fun getNavigationCallback():((((MortgageLandingView) -> Unit)) -> Unit)? = navigationCallback

}
