package com.calravex.sdk.model

/**
 * Holds the header and body copy for cash only enrollment.
 */
data class CashOnlyEnrollCopy(var header: String = "",
                              var body: String = "")
