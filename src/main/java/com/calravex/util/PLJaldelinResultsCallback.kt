package com.calravex.util

import com.calravex.sdk.model.JaldelinPersonalLoan

/**
 * What a list of pre-qualified personal loan results tells its screen.
 */
interface PLJaldelinResultsCallback {
    fun onLoanSelection(loan: JaldelinPersonalLoan)

    fun onClickApply(loan: JaldelinPersonalLoan)

    fun onSeeAllOffersTapped(isOtherOffers: Boolean)

    fun sortOffers(sort: String)

    fun onSearchWithoutJaldelinTapped()
}
