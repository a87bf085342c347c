/*
 * An immutable upsell entry made of text, icon and deeplink.
 */
package com.calravex.sdk.model

/**
 * Each field defaults to an empty string, not null.
 */
data class PremiumUpsellModel(val text: String = "", val icon: String = "",
                              val deeplink: String = "" )
