/*
 * Bundles eight module models into one immutable value, each a required non-null property.
 */
package com.calravex.sdk.model

/**
 * As a data class, equality, hashCode, toString and copy all use these eight properties in
 * declaration order.
 */
data class CB2UnenrolledFeatureModel(
    val buildYourCreditModule: CB2UnenrolledBuildYourCreditModel,
    val howItWorksModule: CB2UnenrolledHowItWorksModel,
    val additionalCashPerksModule: CB2UnenrolledAdditionalCashPerksModel,
    val builderCentricCheckmarkModule: CB2UnenrolledBuilderCentricCheckmarkModel,
    val justSesameCashModule: CB2UnenrolledJustSesameCashModel,
    val introducingSesameCashModule: CB2UnenrolledIntroducingSesameCashModel,
    val disclaimerModule: CB2UnenrolledDisclaimerModel,
    val choosePaymentMethodModule: CB2UnenrolledChoosePaymentMethodModel
)
