/*
 * Carries one business loan offer's display text, logos and lender identifiers for a list row,
 * along with mutable tracking state.
 */
package com.calravex.ui.items.businessloans

import com.calravex.util.extensions.SeenOfferModel

data class BusinessLoanItem(
    val title: String,
    val bullets: String,
    val logoUrlNormal: String,
    val logoUrlDark: String,
    val lenderLinkUrl: String,
    val apr: String,
    val aprTooltip: String,
    val term: Int,
    val loanAmount: String,
    val uuid: String,
    val lenderPartnerCode: String,
    val lenderProductKey: String,
    val lenderName: String,
) : SeenOfferModel {
    /**
     * These three body properties start at fixed defaults and are left out of the data class
     * equals, hashCode, copy and toString.
     */
    override var isSeenOfferTracked: Boolean = false
    var modulePosition: Int = 0
    var pagePosition: String = "1"
}
