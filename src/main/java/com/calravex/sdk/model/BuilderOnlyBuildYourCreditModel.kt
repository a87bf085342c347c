/*
 * Immutable holder of three strings with value-based equality and copy.
 */
package com.calravex.sdk.model

data class BuilderOnlyBuildYourCreditModel(
    val title: String,
    val body: String,
    val cta: String
)
