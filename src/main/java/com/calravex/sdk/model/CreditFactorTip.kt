/*
 * Groups a factor's text and tips; only creditRepair can be null, since offer and tip start as new
 * instances.
 */
package com.calravex.sdk.model

class CreditFactorTip {
    var creditRepair: CreditRepairFactorTip? = null
    var description: String = ""
    var grade: String = ""
    var offer = OfferText()
    var tip = Tip()
}
