/*
 * Holds the icon, label and optional content description for one icon card, plus the offer
 * properties it exposes for tracking.
 */
package com.calravex.ui.items.iconcard

import androidx.annotation.DrawableRes

import com.calravex.analytics.OfferTrackingEvent

data class IconCardItem(
    val id: Any,
    @DrawableRes val imageRes : Int,
    val text: String,
    val contentDescription: String? = null,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent
