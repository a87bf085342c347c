package com.calravex.ui.profile

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.sdk.model.API.FeatureAd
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
     * modulePosition is shifted to a 0-based analytics position, so 3 is reported as 2. A missing
     * vertical gives an empty type.
     */
    override val moduleProperties = ModuleProperties(
        vertical = featureAd.vertical?.toTitleCase()
            ?: "", moduleIndex = modulePosition - 1, moduleName = "Native Ad", moduleHeading = null, moduleDetails = null
    )

    /**
     * The same ClickProperties instance is returned on every click.
     */
    private val applyAction = ClickProperties("Apply")

    /**
     * There is exactly one offer entry, and it is built from the feature ad's partner, product key
     * and offer id.
     */
    override val offerProperties = listOf(
        OfferProperties(partner = featureAd.adCardPartner, productKey = featureAd.productKey,
            productId = featureAd.adProductOfferId, pageFromFactor = "Mobile App", site = "Secure"));


    fun clickProperties(): ClickProperties {
        return applyAction
    }
}
