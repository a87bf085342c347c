/*
 * Groups six optional ScoreSimulatorCopy entries, each pairing a title with a body, into one
 * configuration object.
 */
package com.calravex.sdk.model.configuration

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds learnMoreThinFile to the serialized key learnMoreThinfile, so the property
 * and the key differ in case.
 */
data class ScoreSimulatorConfiguration(
    val learnMoreTooltip: ScoreSimulatorCopy?,
    @SerializedName("learnMoreThinfile")
    val learnMoreThinFile: ScoreSimulatorCopy?,
    val openCloseAccounts: ScoreSimulatorCopy?,
    val openCloseCard: ScoreSimulatorCopy?,
    val changeCreditCardOrBalanceLimits: ScoreSimulatorCopy?,
    val changePaymentHistory: ScoreSimulatorCopy?
)
