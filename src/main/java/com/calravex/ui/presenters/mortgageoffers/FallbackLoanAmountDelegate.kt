/*
 * Returns a fixed loan amount of 200000 without any lookup.
 */
package com.calravex.ui.presenters.mortgageoffers

class FallbackLoanAmountDelegate : MortgageOffersLoader {
    override suspend fun loadOffers(): Int = 200000
}
