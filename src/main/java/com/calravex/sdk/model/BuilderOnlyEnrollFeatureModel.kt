/*
 * Bundles three nested models and a disclaimer string into one read-only value with generated
 * equality and copy.
 */
package com.calravex.sdk.model

data class BuilderOnlyEnrollFeatureModel(
    val buildYourCreditModule: BuilderOnlyBuildYourCreditModel,
    val howItWorksModule: BuilderOnlyHowItWorksModel,
    val disclaimerModuleText: String,
    val choosePaymentMethodModule: CB2UnenrolledChoosePaymentMethodModel
)
