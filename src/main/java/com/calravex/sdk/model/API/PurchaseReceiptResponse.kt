/*
 * Mutable result holder whose defaults are empty text and status zero until assigned.
 */
package com.calravex.sdk.model.API

data class PurchaseReceiptResponse(
    var message: String = "",
    var code: String = "",
    var status: Int = 0
)
