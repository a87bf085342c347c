/*
 * Bundles three non-null strings (title, body and cta), compared by value.
 */
package com.calravex.sdk.model

data class CB2UnenrolledBuildYourCreditModel(
  val title: String,
  val body: String,
  val cta: String
)
