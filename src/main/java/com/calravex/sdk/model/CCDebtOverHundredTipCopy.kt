/*
 * Holds three mutable tip texts, each starting as an empty string, with integer constants 1 to 3
 * naming each field.
 */
package com.calravex.sdk.model

@Suppress("CanBeParameter")
class CCDebtOverHundredTipCopy {

    var headline: String = ""

    var subheadline: String = ""

    var usagePerCardTip: String = ""

    companion object {
        const val TYPE_HEADLINE = 1
        const val TYPE_SUBHEADLINE = 2
        const val TYPE_USAGEPERCARDTIP = 3
    }

}
