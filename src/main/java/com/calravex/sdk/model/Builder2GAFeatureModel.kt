/*
 * Bundles three required feature models; none has a default.
 */
package com.calravex.sdk.model

data class Builder2GAFeatureModel (
    val builderOnlyEnroll: BuilderOnlyEnrollFeatureModel,
    val cashUnenrolled: CB2UnenrolledFeatureModel,
    val cb2UpsellBanner: CB2UpsellBannerFeatureModel
)
