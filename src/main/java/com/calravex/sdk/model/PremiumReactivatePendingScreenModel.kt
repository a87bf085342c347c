/*
 * Holds one screen's header, bullets, consent flag and button texts; declineText and bullets1B may
 * be null.
 */
package com.calravex.sdk.model

data class PremiumReactivatePendingScreenModel(
	val header: String,
	val subHeader: String,
	var bullets: List<String>,
	val orderConsent: Boolean,
	val ctaText: String,
	val declineText: String?,
	val bullets1B: List<String>? = null
)
