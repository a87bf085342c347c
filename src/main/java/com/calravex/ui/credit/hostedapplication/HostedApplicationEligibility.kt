/*
 * Treats a card as eligible only when the hosted application experiment returns a submit-button
 * configuration for it.
 */
package com.calravex.ui.credit.hostedapplication

import com.calravex.sdk.model.CreditCard
import javax.inject.Inject

class HostedApplicationEligibility @Inject constructor(
    private val hostedApplicationInteractor: HostedApplicationInteractor
) {
    fun isEligible(creditCard: CreditCard): Boolean {
        return hostedApplicationInteractor.activateExperiment(creditCard) != null
    }
}
