/*
 * Holds one integer value for each marketing channel, such as newsletter and surveys.
 */
package com.calravex.sdk.model

data class Marketing(
    val offerAndSavings: Int,
    val reportCard: Int,
    val newsletter: Int,
    val surveys: Int,
    val specialPromotions: Int,
    val productFeatures: Int,
    val goalAdvice: Int
)
