/*
 * Holds upsell text and icon for two kinds of page.
 */
package com.calravex.sdk.model

/**
 * There are no defaults, so all four strings must be supplied.
 */
data class PremiumUpsellTextFactorsModel(val textWhatChangedPage: String,
                                         val iconWhatChangedPage: String, val iconFactorPages: String,
                                         val textFactorPages: String )
