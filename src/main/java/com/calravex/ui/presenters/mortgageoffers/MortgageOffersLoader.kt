package com.calravex.ui.presenters.mortgageoffers

interface MortgageOffersLoader {
    /**
     * The loan amount the offers are first loaded with.
     */
    suspend fun loadOffers(): Int
}
