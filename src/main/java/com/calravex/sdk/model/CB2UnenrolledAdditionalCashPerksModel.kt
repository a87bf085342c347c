/*
 * Holds a title and a list of carousel text strings, compared by value.
 */
package com.calravex.sdk.model

data class CB2UnenrolledAdditionalCashPerksModel(
  val title: String,
  val carouselTexts: List<String>
)
