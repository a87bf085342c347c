package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import com.calravex.cashbase.util.mapResponse
import com.calravex.ui.cash.valnerex.account.AccountSnapshots
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor

class CBCreditUtilizationInteractor(private val networkInteractor: ValneRexNetworkInteractor) {

    /**
     * The result is null when AccountSnapshots.fromResponse returns null. refresh defaults to
     * false.
     */
    fun getCreditLimit(refresh: Boolean = false) = networkInteractor.getCardDetails(refresh).mapResponse { result ->
        AccountSnapshots.fromResponse(result)?.creditLimit
    }
}
