/*
 * Carries eight strings for automatic and manual options; only yellowAutomaticTag may be null.
 */
package com.calravex.sdk.model

data class CB2UnenrolledChoosePaymentMethodModel(
  val header: String,
  val body: String,
  val automaticTitle: String,
  val manualTitle: String,
  val automaticBody: String,
  val manualBody: String,
  val yellowAutomaticTag: String?,
  val cta: String
)
