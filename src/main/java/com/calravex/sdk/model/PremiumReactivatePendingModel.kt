/*
 * Carries the coupon code, texts and day count for a pending premium reactivation; navMenuCTA and
 * the nested screenModel stay reassignable after construction.
 */
package com.calravex.sdk.model

data class PremiumReactivatePendingModel(
	val couponCode: String,
	val navMenuText: String,
	var navMenuCTA: String,
	val overviewHeaderText: String,
	val overviewSubheaderText: String,
	val overviewCTA: String,
	val modalConfirmHeaderText: String,
	val modalConfirmSubheaderText: String,
	val modalConfirmCTA: String,
	val daysLeft: Int,
	var screenModel: PremiumReactivatePendingScreenModel? = null
)
