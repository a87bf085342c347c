/*
 * Turns card details from the network interactor into the credit limit, or null when no credit
 * card results.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import app.valnerex.model.toCreditCard
import app.cashback.mapResponse
import app.valnerex.model.CBCard
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor

class CBCreditUtilizationInteractor(private val networkInteractor: ValneRexNetworkInteractor) {

    /**
     * refresh goes straight to getCardDetails.
     */
    fun getCreditLimit(refresh: Boolean = false) = networkInteractor.getCardDetails(refresh).mapResponse { result ->
        result.toCreditCard()?.creditLimit
    }
}
