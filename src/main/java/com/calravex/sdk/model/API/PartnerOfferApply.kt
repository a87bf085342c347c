/*
 * Holds partner apply details (product type, URL and provider), all null by default.
 */
package com.calravex.sdk.model.API

data class PartnerOfferApply(
	val productType: String? = null,
	val partnerUrl: String? = null,
	val provider: String? = null
)
