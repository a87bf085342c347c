/*
 * Holds one debt relief provider's name, link, id and partner code as mutable strings that start
 * empty, plus a flag for seen-offer tracking.
 */
package com.calravex.sdk.model

import com.calravex.util.extensions.SeenOfferModel

/* Model class to represent a debt relief company */
class DebtRelief : SeenOfferModel {
    companion object Names {
        const val FREEDOM = "Freedom Debt Relief"
        const val CLEAR_ONE = "ClearOne"
        const val ADR = "ADR"
        const val RESOLVE = "Resolve"
    }

    var name: String = ""
    var linkUrl: String = ""
    var debtReliefId: String = ""
    var partnerCode: String = ""

    override var isSeenOfferTracked: Boolean = false

    /**
     * The text leaves out partnerCode and the tracking flag.
     */
    override fun toString(): String {
        return "[name = $name, linkUrl = $linkUrl, debtReliefId = $debtReliefId]"
    }
}
