package com.calravex.sdk.model

/**
 * The credit repair offer a factor tip may carry.
 */
class CreditRepairFactorTip {
    var headline: String? = null
    var body: String? = null
}
