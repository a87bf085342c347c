/*
 * Builds a banner model from a content card model. The title and message come straight from that
 * model, and the other fields are read by key from the card it wraps. The key constants below are
 * the names looked up on that card, one per remaining field.
 */
package com.calravex.sdk.model

import com.calravex.util.getBooleanExtraOrFalse
import com.calravex.util.getExtraOrEmpty

data class PremiumCashBannerModel(
        val category: String,
        val title: String,
        val message: String,
        val termsConditionsLink: String,
        val termsConditionsText: String,
        val cta: String,
        val header: String,
        val bannerImage: String,
        val skipPromo: Boolean
) {

    companion object {

        /**
         * Every one of these seven keys is read by fromCSContentCardModel, so renaming one changes
         * which card extra feeds the matching field.
         */
        val CATEGORY_KEY = "Category"
        val TERMSCONDITIONS_LINK_KEY = "TermsConditionsLink"
        val TERMSCONDITIONS_TEXT_KEY = "TermsConditionsText"
        val CTA_KEY = "CTA"
        val HEADER_KEY = "Header"
        val BANNER_IMAGE_KEY = "BannerImage"
        val SKIP_PROMO_KEY = "SkipPromo"

        /**
         * Six string fields go through getExtraOrEmpty, and skipPromo alone goes through
         * getBooleanExtraOrFalse.
         */
        fun fromCSContentCardModel(csContentCardModel: CSContentCardModel): PremiumCashBannerModel {
            return PremiumCashBannerModel(
                    category = csContentCardModel.originalCard.getExtraOrEmpty(CATEGORY_KEY),
                    title = csContentCardModel.title,
                    message = csContentCardModel.description,
                    termsConditionsLink = csContentCardModel.originalCard.getExtraOrEmpty(TERMSCONDITIONS_LINK_KEY),
                    termsConditionsText = csContentCardModel.originalCard.getExtraOrEmpty(TERMSCONDITIONS_TEXT_KEY),
                    cta = csContentCardModel.originalCard.getExtraOrEmpty(CTA_KEY),
                    header = csContentCardModel.originalCard.getExtraOrEmpty(HEADER_KEY),
                    bannerImage = csContentCardModel.originalCard.getExtraOrEmpty(BANNER_IMAGE_KEY),
                    skipPromo = csContentCardModel.originalCard.getBooleanExtraOrFalse(SKIP_PROMO_KEY)
            )
        }
    }
}
