package com.calravex.ui.items.loanoffer

/**
 * Constants used in LoanOfferViewHolder for layout configuration.
 */

/**
 * Longer guide percent value used when a custom CTA button is present.
 */
const val GUIDELINE_PERCENT_LONG = 0.6f
