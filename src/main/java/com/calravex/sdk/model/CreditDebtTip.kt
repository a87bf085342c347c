/*
 * Holds four tip text fields, each starting as an empty string rather than null.
 */
package com.calravex.sdk.model

class CreditDebtTip {
    var approvalOdds = ""
    var subheadline = ""
    var headline = ""
    var usagePerCardTip = ""
}
