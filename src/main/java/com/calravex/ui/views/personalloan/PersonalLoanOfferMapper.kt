/*
 * Turns an SDK PersonalLoan into the card model for the offer list, with localized CTA and
 * disclaimer text and the card's position for tracking.
 */
package com.calravex.ui.views.personalloan

import com.calravex.R
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.PersonalLoan
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.toHtmlBulletList
import providers.StringProvider

/**
 * moduleIndex and itemIndex are copied unchanged into the tracking properties, where itemIndex
 * becomes offerIndex.
 */
fun PersonalLoan.toOfferCardItem(
    stringProvider: StringProvider,
    moduleName: String,
    moduleIndex: Int,
    itemIndex: Int
): PersonalLoanOfferCardItem {
    // A missing imageLink becomes an empty string, so logoImageUrl is never null.
    return PersonalLoanOfferCardItem(
        offer = this,
        lender = name,
        logoImageUrl = imageLink ?: "",
        description = bullets.orEmpty()
            .map { it?.trim() }.mapNotNull {
                // Each trimmed bullet is dropped when orNull yields null; the rest are joined with
                // | before toHtmlBulletList renders them.
                it.orNull()
            }.joinToString("|").toHtmlBulletList(),
        websiteDisclaimer = stringProvider.getFormattedString(R.string.on_xx_secure_website, name),
        ratingsAverage = reviewRating,
        ratingsCount = totalComments,
        viewDetailsCta = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_ctas_view_details),
        applyCta = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_ctas_apply),
        offerProperties = OfferTrackingEvent.OfferProperties(
            moduleIndex = moduleIndex,
            offerIndex = itemIndex,
            moduleName = moduleName,
            vertical = "Personal Loan",
            offerName = name,
            partner = partnerCode,
            productKey = productKey,
        )
    )
}
