/*
 * Wraps the view model's handleFallbackSuccess as a suspending callable and passes each
 * personalization response to it unchanged.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.sdk.model.API.PersonalizationResponse

internal class HandleFallbackSuccessReference(private val receiver: PersonalLoansOffersViewModel) {
    suspend operator fun invoke(response: PersonalizationResponse) {
        receiver.handleFallbackSuccess(response)
    }
}
