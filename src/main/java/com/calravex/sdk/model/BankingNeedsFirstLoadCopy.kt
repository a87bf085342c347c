/*
 * Holds the alert text and three button labels, all defaulting to empty strings.
 */
package com.calravex.sdk.model

data class BankingNeedsFirstLoadCopy(
    var alertTitle: String = "",
    var alertBody: String = "",
    var loadPayrollButton: String = "",
    var loadFromBankButton: String = "",
    var directDepositButton: String = "")
