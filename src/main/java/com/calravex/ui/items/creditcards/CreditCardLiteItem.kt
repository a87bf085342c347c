/*
 * Holds one credit card's data for a lite list row: optional title and subtitle templates with
 * highlight text, a call-to-action flag and offer tracking properties.
 */
package com.calravex.ui.items.creditcards

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard

data class CreditCardLiteItem(
    val creditCard: CreditCard,
    val creditCardItem: CreditCardItem,
    val title: String? = null,
    val titleHighlight: String? = null,
    val subTitle: String? = null,
    val subTitleHighlight: String? = null,
    val showCta: Boolean? = null,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent
