/*
 * Builds a premium banner model from a content card, copying its title and description and looking
 * up every other field on the card's originalCard by fixed string keys.
 */
package com.calravex.sdk.model

import com.calravex.util.getBooleanExtraOrFalse
import com.calravex.util.getExtraOrEmpty

data class PremiumContentCardBannerModel(
    val category: String,
    val title: String,
    val message: String,
    val termsConditionsLink: String,
    val termsConditionsText: String,
    val cta: String,
    val header: String,
    val bannerImage: String,
    val skipPromo: Boolean,
    val trackCampaignName: String = ""
) {
    /**
     * These keys name the entries looked up on originalCard; each is read once in
     * fromCSContentCardModel, so changing a value changes which entry is read.
     */
    companion object {
        val CATEGORY_KEY = "Category"
        val TERMSCONDITIONS_LINK_KEY = "TermsConditionsLink"
        val TERMSCONDITIONS_TEXT_KEY = "TermsConditionsText"
        val CTA_KEY = "CTA"
        val HEADER_KEY = "Header"
        val BANNER_IMAGE_KEY = "BannerImage"
        val SKIP_PROMO_KEY = "SkipPromo"
        val TRACK_CAMPAIGN_NAME = "TrackCampaignName"

        /**
         * Through this factory trackCampaignName is always taken from the card, so the
         * constructor's empty default never applies here.
         */
        fun fromCSContentCardModel(csContentCardModel: CSContentCardModel): PremiumContentCardBannerModel {
            // Category is passed by position, so it must stay the constructor's first parameter;
            // moving another String there would silently receive the category.
            return PremiumContentCardBannerModel(csContentCardModel.originalCard.getExtraOrEmpty(CATEGORY_KEY),
                    title = csContentCardModel.title,
                    message = csContentCardModel.description,
                    termsConditionsLink = csContentCardModel.originalCard.getExtraOrEmpty(TERMSCONDITIONS_LINK_KEY),
                    termsConditionsText = csContentCardModel.originalCard.getExtraOrEmpty(TERMSCONDITIONS_TEXT_KEY),
                    cta = csContentCardModel.originalCard.getExtraOrEmpty(CTA_KEY),
                    header = csContentCardModel.originalCard.getExtraOrEmpty(HEADER_KEY),
                    bannerImage = csContentCardModel.originalCard.getExtraOrEmpty(BANNER_IMAGE_KEY),
                    skipPromo = csContentCardModel.originalCard.getBooleanExtraOrFalse(SKIP_PROMO_KEY),
                    trackCampaignName = csContentCardModel.originalCard.getExtraOrEmpty(TRACK_CAMPAIGN_NAME)
            )
        }
    }
}
