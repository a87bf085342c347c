/*
 * Picks the high or low score header and value props from the feature model by one boolean flag.
 */
@file:JvmName("CashPostEnrollFundingFeatureModelKt")

package com.calravex.sdk.model

fun CashPostEnrollFundingFeatureModel.getHeader(isHighScore: Boolean): String {
    return if (isHighScore) headerHighScore
    else headerLowScore
}

fun CashPostEnrollFundingFeatureModel.getValueProps(isHighScore: Boolean): List<String> {
    return if (isHighScore) valuePropsHighScore
    else valuePropsLowScore
}
