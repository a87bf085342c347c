/*
 * Wraps one featured ad as a display item that also feeds analytics. Module properties come from
 * the ad's vertical and module position, there is one offer entry built from the ad's partner and
 * product fields, and the click action is a fixed Apply. toViewModels maps a whole featured-ad
 * module to these items.
 */
package com.calravex.ui.profile

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.personalizationmodule.FeaturedAdModule
import com.calravex.util.extensions.toTitleCase

data class FeaturedAdItem(
    val imageUrl: String,
    val ctaText: CharSequence,
    val ratesAndFeesTooltip: String?,
    val applyNowLabel: String?,
    val title: CharSequence,
    val description: String,
    val applyNowUrl: String,
    val modulePosition: Int,
    val featureAd: FeatureAd
) : AnalyticsCardItem {
    /**
     * moduleIndex is zero-based from the 1-based position, so position 3 gives 2. A missing
     * vertical becomes an empty string, and all ads built from one module share that module's
     * order and index.
     */
    override val moduleProperties = ModuleProperties(
        vertical = featureAd.vertical?.toTitleCase()
            ?: "", moduleIndex = modulePosition - 1, moduleName = "Native Ad", moduleHeading = null, moduleDetails = null
    )

    /**
     * One instance is created per item, and clickProperties returns that same instance on every
     * call.
     */
    private val applyAction = ClickProperties("Apply")

    /**
     * This is always a one-element list, with the page and site values fixed.
     */
    override val offerProperties = listOf(
        OfferProperties(partner = featureAd.adCardPartner, productKey = featureAd.productKey,
            productId = featureAd.adProductOfferId, pageFromFactor = "Mobile App", site = "Secure"));


    fun clickProperties(): ClickProperties {
        return applyAction
    }
}

/**
 * One item per featured ad of the module, in the module's order; no module gives no items. The
 * apply-now label is kept only when the ad's flag asks for it.
 */
fun FeaturedAdModule?.toViewModels(): List<FeaturedAdItem> =
    if (this == null) emptyList() else featureAds.orEmpty().map { ad ->
        FeaturedAdItem(
            imageUrl = ad.adCardImageUrl.orEmpty(),
            ctaText = ad.buttonCopy.orEmpty(),
            ratesAndFeesTooltip = ad.tooltip,
            applyNowLabel = ad.applyNowLabelText.takeIf { ad.applyNowLabelFlag == true },
            title = ad.adTitleMobile.orEmpty(),
            description = ad.adSubTitleMobile.orEmpty(),
            applyNowUrl = ad.applyNowAdCardUrl.orEmpty(),
            modulePosition = moduleOrder,
            featureAd = ad,
        )
    }
