/*
 * Holds two non-null disclaimer strings, one cash-centric and one builder-centric.
 */
package com.calravex.sdk.model

data class CB2UnenrolledDisclaimerModel(
  val cashCentricDisclaimer: String,
  val builderCentricDisclaimer: String
)
