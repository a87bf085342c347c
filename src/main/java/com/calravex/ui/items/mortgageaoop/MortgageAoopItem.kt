/*
 * Display and tracking data for one mortgage offer, with each field defaulting to empty or false.
 * pagePosition, offerPosition and isSeenOfferTracked are var, so they can be changed after the
 * item is built.
 */
package com.calravex.ui.items.mortgageaoop

import com.calravex.util.extensions.SeenOfferModel

data class MortgageAoopItem(
    val headerText: CharSequence = "",
    val logoUrl: String = "",
    val bullets: List<String> = listOf(),
    var pagePosition: String = "",
    var offerPosition: String = "",
    val mortgageId: String = "",
    val lenderPartnerCode: String = "",
    val lenderProductKey: String = "",
    val lenderName: String = "",
    val lenderLinkUrl: String = "",
    override var isSeenOfferTracked: Boolean = false,
) : SeenOfferModel {
    fun getBestProductLenderLinkURL(): String {
        return lenderLinkUrl
    }
}
