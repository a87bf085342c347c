/*
 * Groups the copy for the six funding-flow screens, one required CBFundingFlowModel per screen.
 */
package com.calravex.sdk.model

data class CBFundingFlowFeatureModel(
    val welcome: CBFundingFlowModel,
    val howBuilderWorksDial: CBFundingFlowModel,
    val howBuilderWorksAnim: CBFundingFlowModel,
    val monthlyReportingAnim: CBFundingFlowModel,
    val addMoney: CBFundingFlowModel,
    val paymentHistory: CBFundingFlowModel
)
