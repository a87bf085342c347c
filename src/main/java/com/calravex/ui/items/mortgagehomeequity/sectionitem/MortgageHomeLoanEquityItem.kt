/*
 * Immutable offer fields plus a mutable seen-offer flag required by SeenOfferModel; since the flag
 * is a constructor property, it takes part in equals and hashCode.
 */
package com.calravex.ui.items.mortgagehomeequity.sectionitem

import com.calravex.util.extensions.SeenOfferModel

data class MortgageHomeLoanEquityItem(
    val title: String,
    val bullets: String,
    val logoUrlNormal: String,
    val logoUrlDark: String,
    val webLabel: String,
    val lenderLinkUrl: String,

    val mortgageId: String,
    val lenderPartnerCode: String,
    val lenderProductKey: String,
    val lenderName: String,

    val offerPosition: String,

    override var isSeenOfferTracked: Boolean = false
): SeenOfferModel
