/*
 * Request carrying a password, which defaults to empty but may be null.
 */
package com.calravex.sdk.model.API

data class BankingGetPinRequest(
    var password: String? = ""
)
