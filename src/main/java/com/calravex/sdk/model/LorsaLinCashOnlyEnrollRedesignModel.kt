/*
 * Holds a required disclaimer and a nullable subtitle that defaults to an empty string.
 */
package com.calravex.sdk.model

data class LorsaLinCashOnlyEnrollRedesignModel (
    val subtitle: String? = "",
    val disclaimer: String
)
