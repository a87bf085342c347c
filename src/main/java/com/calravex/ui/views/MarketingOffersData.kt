/*
 * Holds an offer's text, its disclosure and an optional tooltip.
 */
package com.calravex.ui.views

data class MarketingOffersData(
    val offerText: String,
    val advertiserDisclosureText: String,
    val tooltipText: String? = null
)
