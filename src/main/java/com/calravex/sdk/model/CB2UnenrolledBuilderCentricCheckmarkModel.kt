/*
 * Pairs one cta string with a list of checkmark text strings.
 */
package com.calravex.sdk.model

data class CB2UnenrolledBuilderCentricCheckmarkModel(
  val cta: String,
  val checkmarkTexts: List<String>
)
