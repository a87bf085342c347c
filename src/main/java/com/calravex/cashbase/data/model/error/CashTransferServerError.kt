/*
 * Maps transfer error code strings from the server to named cases through ErrorDetails.
 * userFriendlyMessage is a getter, so each read builds a new ResourceText rather than sharing one
 * instance.
 */
package com.calravex.cashbase.data.model.error

import app.cashback.ResourceText
import network.error.ErrorDetails

/**
 * Transfer error codes returned by the server
 */
enum class CashTransferServerError(override val errorCode: String) : ErrorDetails {
    PlaidTransferInsufficientFunds("811"),
    PlaidBankAccountCredentialsExpired("123"),
    PlaidTransferAmountLimitExceeded("902"),
    BillPaymentInsufficientFunds("812"),
    FinicityCredentialsExpired("981"),
    BankMinimumBalanceRequired("824");

    override val userFriendlyMessage: ResourceText
        get() = ResourceText("")
}
