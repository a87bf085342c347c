/*
 * A mutable account entry whose id is nullable and whose action starts as NO_ACTION but may be set
 * to null.
 */
package com.calravex.sdk.model

data class IdProtectionSetupBankCardAccount(
    var id: Int?,
    val type: IdProtectionSetupAccountType,
    var number: String,
    var routing: String = "",
    var action: IdProtectionSetupAccountAction? = IdProtectionSetupAccountAction.NO_ACTION
)
