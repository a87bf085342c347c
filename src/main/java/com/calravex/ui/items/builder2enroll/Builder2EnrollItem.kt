/*
 * Pairs a nullable upsell banner model with the module tracking properties that this list row must
 * expose.
 */
package com.calravex.ui.items.builder2enroll

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CB2UpsellBannerFeatureModel

class Builder2EnrollItem(
    val model: CB2UpsellBannerFeatureModel?,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties,
): ModuleTrackingEvent
