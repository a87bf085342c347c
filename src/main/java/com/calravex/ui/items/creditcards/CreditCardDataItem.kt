package com.calravex.ui.items.creditcards

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard

/**
 * Item data used to display a credit card together with its offer tracking properties
 */
data class CreditCardDataItem(
	val creditCard: CreditCard,
	val viewModel: CreditCardItem,
	override val offerProperties: OfferTrackingEvent.OfferProperties,
	val shouldBeFiltered: Boolean = true,
	val isSavedCardEnabled: Boolean,
	val isHorizontalLayout: Boolean = false
) : OfferTrackingEvent
