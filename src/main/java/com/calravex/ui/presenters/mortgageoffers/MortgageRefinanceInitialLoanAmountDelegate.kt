/*
 * Finds the starting loan amount for refinancing by asking the repository for accounts and
 * converting each open account's balance with MathUtils.toInt.
 */
package com.calravex.ui.presenters.mortgageoffers

import com.calravex.sdk.util.HTTPRestClient
import math.MathUtils

class MortgageRefinanceInitialLoanAmountDelegate(private val interactor: MortgageOffersRepository) : MortgageOffersLoader {
    // Largest balance among open accounts, or 200000 when none is available
    override suspend fun loadOffers(): Int =
        when (val result = interactor.fetchFilters()) {
            is HTTPRestClient.Result.Success -> {
                // Any non-Success result gives 200000. So does having no open accounts, because
                // maxOrNull returns null on an empty list. For example, open balances 150000 and
                // 180000 give 180000.
                result.data
                    .filter { it.isOpened }
                    .map { MathUtils.toInt(it.balance) }
                    .maxOrNull()
            }
            else -> null
        } ?: 200000
}
