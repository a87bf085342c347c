package com.calravex.ui.cash.newuserfundingflow.activatebenefit

import app.bankdata.CashProfileNetworkInteractor
import javax.inject.Inject

/**
 * Supplies the credit check the presenter uses to choose which screen to show.
 */
class ActivateBenefitInteractor @Inject constructor(
    private val cashNetworkInteractor: CashProfileNetworkInteractor
) {

    // True when the user's credit score is 700 or higher
    fun hasStrongCredit(): Boolean {
        return cashNetworkInteractor.getCreditScore() >= 700
    }
}
