package com.calravex.ui.offers.personalloans.ui

import com.calravex.sdk.model.API.PersonalLoanResponse

internal class NoActionsFallbackHandler(private val model: PersonalLoansOffersViewModel) {
    suspend operator fun invoke(response: PersonalLoanResponse) {
        // Hands the loan response back to the view model's non-jaldelin fallback processing.
        model.resumeProcessNonJaldelinFallbacks(response)
    }
}
