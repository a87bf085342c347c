/*
 * Holds separate lists of feature sections for the one-bureau and three-bureau packages.
 */
package com.calravex.sdk.model

data class PlusLPPremiumPackageFeaturesModel(
    val oneBureauFeatures: List<PlusLPPackageFeatureModel>,
    val threeBureauFeatures: List<PlusLPPackageFeatureModel>,
)
