/*
 * Builds the item list for a credit card by asking HostedApplicationInteractor for its field items
 * and keeping only those that are HostedApplicationItem instances.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor
import com.calravex.ui.credit.hostedapplication.HostedApplicationItem
import javax.inject.Inject

class HostedApplicationValidationUseCase @Inject constructor(
    private val interactor: HostedApplicationInteractor
) {

    fun validate(creditCard: CreditCard): List<HostedApplicationItem> {
        return interactor.loadFieldItems(creditCard).filterIsInstance<HostedApplicationItem>()
    }

}
