/*
 * Groups six tooltip models under fixed keys so a caller gets all of them as one value.
 */
package com.calravex.sdk.model

/**
 * None of the six properties is nullable, so every tooltip must be supplied when this is built.
 */
data class ScoreSimulatorFeatureModel(
    val learnMoreTooltip: ScoreSimulatorTooltipModel,
    val learnMoreThinfile: ScoreSimulatorTooltipModel,
    val openCloseAccounts: ScoreSimulatorTooltipModel,
    val openCloseCard: ScoreSimulatorTooltipModel,
    val changeCreditCardOrBalanceLimits: ScoreSimulatorTooltipModel,
    val changePaymentHistory: ScoreSimulatorTooltipModel
)
