/*
 * Supplies the auto-loan categories to show: purchase always, and refinance only when the
 * repository reports auto loan accounts; isEmpty returns a flag read straight from the REST
 * client.
 */
package com.calravex.ui.presenters.alvenex

import repositories.AutoLoansCategoriesRepository
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class AlveNexSortOptionsProvider @Inject constructor(
    private val creditScore: ScoreRefreshController,
    private val defaultAlveNexCategoriesRepository: AutoLoansCategoriesRepository,
    private val restClient: HTTPRestClient
) : AlveNexState {

    override fun isEmpty(): Boolean = restClient.alveNexElegantFallback

    /**
     * With no accounts, the refinance slot stays in the list as null, so callers always get two
     * entries.
     */
    override fun getLoans(): List<AutoLoanCategory?> {
        return listOf(
            AutoLoanCategory.AutoPurchase,
            if (defaultAlveNexCategoriesRepository.getAutoLoanAccounts().isEmpty()) null else AutoLoanCategory.AutoRefinance,
        )
    }
}
