/*
 * Converts a home equity item into a MortgageAoopItem by copying the lender, offer-position and
 * tracking fields; the title, bullets, logos and web label are dropped.
 */
@file:JvmName("MortgageHomeLoanEquityItemKt")

package com.calravex.ui.items.mortgagehomeequity.sectionitem

import com.calravex.ui.items.mortgageaoop.MortgageAoopItem

fun MortgageHomeLoanEquityItem.toMortgageAoopItem() = MortgageAoopItem(
    mortgageId = this.mortgageId,
    lenderPartnerCode = this.lenderPartnerCode,
    lenderProductKey = this.lenderProductKey,
    lenderName = this.lenderName,
    lenderLinkUrl = this.lenderLinkUrl,

    offerPosition = this.offerPosition,
    isSeenOfferTracked = this.isSeenOfferTracked,
)
