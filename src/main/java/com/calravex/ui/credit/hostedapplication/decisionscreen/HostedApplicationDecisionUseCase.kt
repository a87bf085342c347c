/*
 * Passes a credit card to the hosted-application interactor and returns the items it loads,
 * unchanged.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen

import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor
import javax.inject.Inject

class HostedApplicationDecisionUseCase @Inject constructor(
    private val hostedApplicationInteractor: HostedApplicationInteractor
) {
    /**
     * Adds no filtering or caching, so each call reaches the interactor again.
     */
    fun getHostedApplications(creditCard: CreditCard): List<HostedApplicationItem> {
        return hostedApplicationInteractor.loadItems(creditCard)
    }
}
