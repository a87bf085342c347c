package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.FeatureAd

/**
 * The featured ads of a personalization container.
 */
class FeaturedAdModule(
    module: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val featureAds: List<FeatureAd>?
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge)
