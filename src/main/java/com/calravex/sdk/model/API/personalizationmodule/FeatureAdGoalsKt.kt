package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.FeatureAd
import com.calravex.ui.items.heading.SponsoredHeadingItem
import com.calravex.ui.profile.FeaturedAdItem

/**
 * The goals screens' rows for one feature ad: a sponsored heading, then the ad card. An ad whose
 * showAd is false gives no rows. The ad's position, when numeric, is its module position.
 */
fun FeatureAd.toGoalViewModels(): List<Any> =
    if (showAd == false) emptyList() else listOf(
        SponsoredHeadingItem(),
        FeaturedAdItem(
            imageUrl = adCardImageUrl.orEmpty(),
            ctaText = buttonCopy.orEmpty(),
            ratesAndFeesTooltip = tooltip,
            applyNowLabel = applyNowLabelText.takeIf { applyNowLabelFlag == true },
            title = adTitleMobile.orEmpty(),
            description = adSubTitleMobile.orEmpty(),
            applyNowUrl = applyNowAdCardUrl.orEmpty(),
            modulePosition = position?.toIntOrNull() ?: 1,
            featureAd = this,
        )
    )
