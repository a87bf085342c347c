/*
 * Returns true only when utilization strictly exceeds the suggested maximum, so equal values count
 * as not over.
 */
@file:JvmName("TradeLinesOpenCreditCardsModuleKt")

package com.calravex.sdk.model.API.personalizationmodule

fun OpenCreditCardCreditUsage.isOverUtilized(): Boolean =
    utilizationPercentage > suggestedMaxPercentage
