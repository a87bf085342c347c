/*
 * Holds the display values for one pre-approved credit card entry; the rates-and-fees fields and
 * the additional-offers flag are optional and default to null and false.
 */
package com.calravex.ui.items.preApprovedCreditCards

data class PreApprovedCreditCardItem(
  val creditCardId: String,
  val title: String,
  val titleToolTipContent: String,
  val subTitle: String,
  val imgUrl: String,
  val name: String,
  val description: String,
  val ratesAndFeesCta: String? = null,
  val ratesAndsFeesUrl: String? = null,
  val hasAdditionalOffers: Boolean = false
)
