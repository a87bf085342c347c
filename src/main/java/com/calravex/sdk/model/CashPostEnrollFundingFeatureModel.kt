/*
 * Holds header text and value proposition lists, each in a high score and a low score variant.
 */
package com.calravex.sdk.model

data class CashPostEnrollFundingFeatureModel(val headerHighScore: String,
                                             val headerLowScore: String,
                                             val valuePropsLowScore: List<String>,
                                             val valuePropsHighScore: List<String>)
